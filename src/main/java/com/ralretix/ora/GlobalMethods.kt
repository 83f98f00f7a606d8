/*
 * Holds process-wide state and helpers in one companion object: a favourites list, map-marker and
 * cluster lookups for clustering, an apartment-type cache, and UI, intent, validation, time and
 * slider helpers. isFavourite and isClusterContainsFavourite read the favourites list, so it must
 * be filled through setFavouritePropertiesList before those checks mean anything. Markers are
 * stored by jtaId through updateMarkersMap, and clusters are stored under a rising integer key
 * through updateClustersMap, which getCluster later scans. All of this state lives as long as the
 * process, and only the apartment-type map is a concurrent collection.
 */
package com.ralretix.ora

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Typeface
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.provider.Settings
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.StyleSpan
import android.util.Log
import android.util.Patterns
import android.view.LayoutInflater
import android.view.WindowManager
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import com.google.maps.android.clustering.Cluster
import com.ralretix.ora.WebView.WebViewActivity
import com.ralretix.ora.model.MapClusterItem
import com.ralretix.ora.model.Properties
import com.ralretix.ora.model.UserProperty
import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone
import java.util.WeakHashMap
import java.util.concurrent.ConcurrentHashMap

class GlobalMethods {

    companion object {
        var IS_FIRST_LAUNCH = true
        var IS_EVENT_LOGGED = false
        var nationalAverage: Float = 0f
        var favoriteCount = 0
        var userProperty: UserProperty? = null
        /**
         * Key for the next cluster stored; it goes up by one on each updateClustersMap call and is
         * never reset here.
         */
        private var autoIncrementKey = 0
        /**
         * Last toast shown, kept so the next showToast can cancel it before showing a new one.
         */
        private var toast: Toast? = null
        /**
         * Contents are replaced in place by setFavouritePropertiesList, so a list reference
         * returned earlier by getFavouritePropertiesList sees later updates.
         */
        internal val favouritePropertiesList = ArrayList<Properties>()
        /**
         * Scratch list of the jtaIds of the last cluster checked by isClusterContainsFavourite.
         */
        private var clusterItemIds: List<String>? = ArrayList()
        /**
         * Keyed by jtaId with weak keys, so an entry can be dropped by garbage collection once its
         * key string is not reachable from anywhere else.
         */
        internal val markersMap = WeakHashMap<String, MapClusterItem>()
        /**
         * Weak keys here too, so stored clusters can be dropped once their boxed Integer key is no
         * longer reachable.
         */
        private val clustersMap = WeakHashMap<Int, Cluster<MapClusterItem>>()
        /**
         * ConcurrentHashMap rejects null keys and values, which is one reason saveApartmentType
         * filters them out first.
         */
        private val apartmentTypes = ConcurrentHashMap<String, String>()

        /**
         * The JVM names differ from the accessors generated for the userProperty var; without
         * them, these functions would clash with those accessors.
         */
        @JvmName("setUserPropertyValue")
        fun setUserProperty(userProperty: UserProperty) {
            Companion.userProperty = userProperty
        }

        @JvmName("getUserPropertyValue")
        fun getUserProperty(): UserProperty? {
            if (userProperty == null) {
                return null
            }
            return userProperty!!
        }

        fun setFavouritePropertiesList(list: List<Properties>) {
            favouritePropertiesList.clear()
            favouritePropertiesList.addAll(list)
        }

        fun convertScore(score: String?): Int {
            // "N/A" maps to 0, and any other string is parsed, so "72" gives 72 and a non-numeric
            // string throws NumberFormatException.
            return if (score == "N/A") 0 else score!!.toInt()
        }

        fun getFavouritePropertiesList(): ArrayList<Properties> {
            return favouritePropertiesList
        }

        /**
         * Linear scan with == on nullable strings, so a null jtaId matches a favourite whose jtaId
         * is also null.
         */
        fun isFavourite(jtaId: String?): Boolean {
            for (property in favouritePropertiesList) {
                if (property.jtaId == jtaId) {
                    return true
                }
            }
            return false
        }

        /**
         * Finds cluster item matching favouritePropertiesList jtaId.
         */
        fun isClusterContainsFavourite(cluster: Cluster<MapClusterItem>?): Boolean {
            //filter item id
            (clusterItemIds as ArrayList<String>).clear()
            // Collects every item's jtaId in the cluster; for example, a cluster with items "A"
            // and "B" and a favourite "B" returns true on that favourite.
            clusterItemIds = cluster?.items?.map { it.property.jtaId!! }
            //loop on favorites item ids
            for (property in getFavouritePropertiesList()) {
                // One contains call per favourite, so the cost grows with favourites times cluster
                // items.
                if (clusterItemIds!!.contains(property.jtaId)) {
                    return true
                }
            }
            //cluster not contains any favorite item
            return false
        }

        fun getMarkersMap(): Map<String, MapClusterItem> {
            return markersMap
        }

        /**
         * Does nothing when jtaId is null, and replaces any earlier item stored under the same
         * jtaId.
         */
        fun updateMarkersMap(property: Properties, item: MapClusterItem) {
            try {
                property.jtaId?.let {
                    markersMap[it] = item
                }
            } catch (e: Exception) {
                Log.e("GlobalMethods", "error ${e.message}")
            }
        }

        /**
         * Scans every stored cluster and returns the first whose items contain the target by
         * equals, so a cluster stored earlier wins over a later one holding the same item.
         */
        fun getCluster(targetItem: MapClusterItem): Cluster<MapClusterItem>? {
            for ((_, cluster) in clustersMap) {
                if (cluster.items.contains(targetItem)) {
                    return cluster
                }
            }
            return null
        }

        fun updateClustersMap(cluster: Cluster<MapClusterItem>) {
            // Each call uses a fresh key, so storing the same cluster three times fills keys 0, 1
            // and 2 with it.
            clustersMap[autoIncrementKey] = cluster
            autoIncrementKey++
        }

        /**
         * save apartment type
         */
        fun saveApartmentType(jtaId: String?, apartmentType: String?) {
            // Both values must be non-empty; ("A1", "") is ignored and keeps any earlier type
            // stored for "A1".
            if (!jtaId.isNullOrEmpty() && !apartmentType.isNullOrEmpty()) {
                apartmentTypes[jtaId] = apartmentType
            }
        }

        /**
         * get apartment Type
         */
        fun getApartmentType(jtaId: String?): String? {
            return if (!jtaId.isNullOrEmpty()) {
                apartmentTypes[jtaId]
            } else null
        }

        /**
         * Stretches the drawable to fill a new width-by-height ARGB bitmap and returns it wrapped;
         * the canvas draws straight into that bitmap, so wrapping it before drawing still shows
         * the image.
         */
        fun resizeDrawable(context: Context, image: Drawable, width: Int, height: Int): Drawable {
            val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(bitmap)
            val resizeDrawable = BitmapDrawable(context.resources, bitmap)
            // This changes the bounds of the drawable passed in, which stay changed for the
            // caller.
            image.setBounds(0, 0, canvas.width, canvas.height)
            image.draw(canvas)
            return resizeDrawable
        }

        /**
         * Show a custom toast message, cancelling the previous one
         *
         * @param message message to be shown
         */
        fun showToast(message: String, context: Context) {
            // Cancelling first stops toasts from queueing up when messages arrive quickly.
            if (toast != null) {
                //hide previous toast
                toast!!.cancel()
            }
            val inflater =
                context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            // Inflated with no parent, since the Toast hosts the view itself.
            val view = inflater.inflate(R.layout.toast_ui, null)
            val toastMessage = view.findViewById<TextView>(R.id.toast_message)
            toastMessage.text = message
            toast = Toast(context)
            toast!!.duration = Toast.LENGTH_SHORT
            toast!!.view = view
            toast!!.show()
        }

        /**
         * Get the device's Android ID
         *
         * @return
         */
        fun getDeviceId(appctx: Context): String {
            // The string template turns a null result from Settings.Secure.getString into the text
            // "null", so this never returns Kotlin null.
            return """${Settings.Secure.getString(appctx.contentResolver, Settings.Secure.ANDROID_ID)}"""
        }

        fun getCurrentDateAndTime(): String {
            val date = Date()
            // 24-hour clock with zero-padded fields, formatted in the US/Central zone whatever the
            // device zone is.
            val format = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
            format.timeZone = TimeZone.getTimeZone("US/Central")
            return format.format(date)
        }

        // The same time, for callers that read it as a property.
        internal val currentDateAndTime: String get() = getCurrentDateAndTime()

        fun spannedBoldText(propertyName: String): SpannableString? {
            // Get the index of the first comma.
            val firstCommaIndex = propertyName.indexOf(',')
            // Needs a comma after the first character; "Oak Park, Chicago" has its comma at index
            // 8, so "Oak Park" (0 to 8, end exclusive) becomes bold. No comma, or a comma at index
            // 0, returns null.
            if (!TextUtils.isEmpty(propertyName) && firstCommaIndex > 0) {
                val spanString = SpannableString(propertyName)
                spanString.setSpan(
                    StyleSpan(Typeface.BOLD),
                    0,
                    firstCommaIndex,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                return SpannableString(spanString)
            }
            return null
        }

        fun callingYoutubeIntent(url: String, context: Context) {
            // If the first start throws ActivityNotFoundException, the catch starts the second
            // intent, and an exception from that second start is not caught here.
            val appIntent =
                Intent(Intent.ACTION_VIEW, Uri.parse(url))
            val webIntent =
                Intent(Intent.ACTION_VIEW, Uri.parse(url))
            try {
                context.startActivity(appIntent)
            } catch (ex: ActivityNotFoundException) {
                context.startActivity(webIntent)
            }
        }

        /**
         * Check the Email is valid or not
         * @param target CharSequence
         * @return Boolean
         */
        fun isValidEmail(target: CharSequence): Boolean {
            return Patterns.EMAIL_ADDRESS.matcher(target).matches()
        }

        fun callingImplicitWebIntent(url: String, context: Context) {
            val webIntent =
                Intent(Intent.ACTION_VIEW, Uri.parse(url))
            try {
                // When no app can handle the URL, the exception is swallowed and nothing is shown.
                context.startActivity(webIntent)
            } catch (ex: ActivityNotFoundException) {
            }
        }

        fun dialPhoneNumber(phoneNumber: String, context: Context) {
            val intent = Intent(Intent.ACTION_DIAL)
            // ACTION_DIAL only opens the dialer with the number filled in and places no call, so
            // it needs no call permission.
            intent.data = Uri.parse("tel:$phoneNumber")
            try {
                context.startActivity(intent)
            } catch (ex: ActivityNotFoundException) {
            }
        }

        fun watchYoutubeVideo(context: Context, url: String) {
            val intent = Intent(context, WebViewActivity::class.java)
            // The URL goes to WebViewActivity under the extra key "surveyWebURL"; this start has
            // no catch around it.
            intent.putExtra("surveyWebURL", url)
            context.startActivity(intent)
        }

        /**
         * Check the phone number is valid or not
         * @param phone String
         * @return Boolean
         */
        fun isValidPhoneNumber(phone: String): Boolean {
            return Patterns.PHONE.matcher(phone).matches()
        }

        /**
         * Check Contact Us form is valid or not
         * @param appartmentName String
         * @param address String
         * @param info String
         * @param email String
         * @return Boolean false, if all of the fields are empty
         */
        fun isContactUsFormValid(appartmentName: String, address: String, info: String, email: String): Boolean {
            // True when at least one field has text, so four empty strings is the only input that
            // gives false.
            return appartmentName.isNotEmpty() || address.isNotEmpty() || info.isNotEmpty() || email.isNotEmpty()
        }

        fun showError(errorTitle: String, errorMessage: String, context: Context) {

            val builder: AlertDialog.Builder = AlertDialog.Builder(context)
            // The layout is inflated when the dialog is shown, which is why the view lookups below
            // come after show().
            builder.setView(R.layout.error_dialog)
            val dialog = builder.create()
            // With cancel and outside-touch both off, the dismiss button is the only way to close
            // the dialog.
            dialog.setCancelable(false)
            dialog.setCanceledOnTouchOutside(false)

            dialog.window!!.setBackgroundDrawableResource(R.drawable.rounded_corner_dialog)

            dialog.show()
            // setLayout is applied after show() and takes pixels, so the width is a fixed 850 px
            // and the height wraps the content.
            dialog.window!!.setLayout(850, WindowManager.LayoutParams.WRAP_CONTENT)
            val dismissButton = dialog.findViewById<TextView>(R.id.dismiss_btn)
            val title = dialog.findViewById<TextView>(R.id.title)
            val message = dialog.findViewById<TextView>(R.id.message)
            title!!.text = errorTitle
            message!!.text = errorMessage

            dismissButton!!.setOnClickListener { dialog.dismiss() }
        }
        /**
         * maps an input value of 0 to 100 onto a scale value of 50 to 0
         */
        fun mapScaleValue(inputValue: Int): Int = 50 - inputValue / 2

        /**
         * converts a seek bar value (0 to 100) to a guideline percent
         */
        fun getGuidelinePercent(seekbarValue: Int): Float {
            // Ends are pulled in, so 0 becomes 2 and 100 becomes 98; values outside 0 to 100 pass
            // through unchanged.
            val seekbarUpdatedValue: Int = if (seekbarValue == 0)
                2
            else if (seekbarValue == 100)
                98
            else
                seekbarValue
            // Maps the value onto 0.45 plus half its percent: 2 gives 0.46, 50 gives 0.7 and 98
            // gives 0.94.
            return seekbarUpdatedValue.toFloat() / 100 * 0.5f + 0.45f
        }

    }

}
