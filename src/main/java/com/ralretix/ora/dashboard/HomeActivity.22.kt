package com.ralretix.ora.dashboard

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.location.Geocoder
import android.location.Location
import android.net.ConnectivityManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.util.Patterns
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.constraintlayout.widget.Guideline
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.material.card.MaterialCardView
import com.google.maps.android.clustering.ClusterManager
import com.ralretix.ora.GlobalMethods
import com.ralretix.ora.R
import com.ralretix.ora.databinding.ActivityHomeBinding
import com.ralretix.ora.events.EventTrackingManager
import com.ralretix.ora.interfaces.LastLocationListener
import com.ralretix.ora.model.MapClusterItem
import com.ralretix.ora.model.PropData
import com.ralretix.ora.model.Properties
import com.ralretix.ora.model.PropertyDetailsResponse.ReviewSite
import com.ralretix.ora.utility.KeyboardUtils
import com.ralretix.ora.utility.Utils
import java.util.Locale
import java.util.Stack
import kotlinx.coroutines.launch

class HomeActivity : AppCompatActivity(),
    OnMapReadyCallback, GoogleMap.OnCameraMoveStartedListener, GoogleMap.OnMapClickListener,
    LastLocationListener, GoogleMap.OnCameraIdleListener {

    var isGPS = false
    private lateinit var binding: ActivityHomeBinding
    lateinit var viewModel: HomeViewModel
    private lateinit var handler: Handler
    private var runnable: Runnable? = null
    private val ADD_TO_FAVORITE_REQUEST_CODE = 1001
    private var isFromAddToFavorite = false
    private val backStack = Stack<Int>()
    private lateinit var cityListData: MutableList<Properties>
    private lateinit var topTenPropertyList: MutableList<Properties>
    val permissionsToRequest: MutableList<String> = mutableListOf()
    private var clusterManager: ClusterManager<MapClusterItem>? = null
    private lateinit var visibleProperties: ArrayList<Properties>
    private lateinit var propertiesData: MutableList<Properties>
    lateinit var eventTrackingManager: EventTrackingManager

    val requestPermissions: ActivityResultLauncher<Array<String>> =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
        }


    /**
     * The position in this list is the sort rank used by sortReviewSites, with index 0 shown
     * first. Reordering entries reorders every review list.
     */
    private val predefinedOrder = listOf(
        "zillow.com",
        "realestate.com.au",
        "relle.ai",
        "google.com",
        "domain.com.au",
        "rent.com.au",
        "yelp.com.au"
    )

    /**
     * The cluster manager must receive camera idle so it can re-cluster markers after the camera
     * moves.
     */
    override fun onCameraIdle() {
        clusterManager?.onCameraIdle()
        searchThisAreaListener()
    }

    private fun saveLocationData(lastKnownLocation: Location) {


        lifecycleScope.launch {
            try {
                // The geocoder is used only while a network is reported, and the offline branch
                // skips lookup. Any failure is caught and printed, so it never reaches the caller.
                if (isOnline()) {
                    val geocoder = Geocoder(this@HomeActivity, Locale.getDefault())
                    val addresses = geocoder.getFromLocation(
                        lastKnownLocation.latitude,
                        lastKnownLocation.longitude,
                        1
                    )
                    // getFromLocation is asked for at most one result, so index 0 is the only
                    // address. An empty list skips the update.
                    if (addresses!!.isNotEmpty()) {
                        val address = addresses[0]

                        val city = address.locality
                        val state = address.adminArea
                        val country = address.countryName
                        val postalCode = address.postalCode

                        GlobalMethods.userProperty?.let {
                            GlobalMethods.userProperty = it.apply {
                            }
                        }

                    }
                } else {
                    GlobalMethods.userProperty?.let {
                        GlobalMethods.userProperty = it.apply {
                        }
                    }

                }
            } catch (e: Exception) {
                println("Error : ${e.message}")
            }
        }
    }

    private fun isOnline(): Boolean {
        val connectivityManager =
            getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetworkInfo = connectivityManager.activeNetworkInfo
        // Treats a network that is still connecting as online.
        return activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting
    }


    private fun recyclerviewConstraint() {
        val set = ConstraintSet()
        set.clone(binding.searchParentId)
        // Caps the property list at 60% of the screen height. For example, a 2000 px screen gives
        // a 1200 px maximum.
        set.constrainMaxHeight(
            binding.recyclerViewProp.id,
            (Utils.getScreenHeightInPixels(this) * 0.6).toInt()
        )
        set.applyTo(binding.searchParentId)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // A favorite added on the other screen opens the favorites tab. The 300 ms delay lets this
        // activity resume before the simulated click is run.
        if (requestCode == ADD_TO_FAVORITE_REQUEST_CODE) {
            if (resultCode == RESULT_OK) {
                Handler().postDelayed({
                    isFromAddToFavorite = true
                    binding.bottomNav.favoriteLayout.performClick()
                }, 300)
            }
        } else {
            if (resultCode == RESULT_OK) {
                // When request code 199 returns OK, isGPS is set and the stored permissions are
                // requested again.
                if (requestCode == 199) {
                    isGPS = true

                    requestPermissions.launch(permissionsToRequest.toTypedArray())

                }
            } else {

                viewModel.getNationalAverage { nationalAverageThemeColor ->

                    if (nationalAverageThemeColor.toInt() > 0) {
                        try {
                            binding.nationalAverageValue.text = (nationalAverageThemeColor.toString())
                        } catch (e: Exception) {
                            println("Error : ${e.message}")
                        }
                    }
                }




                    // POST_NOTIFICATIONS is a runtime permission only from API 33 (TIRAMISU).
                    // Below that it is never requested.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        if (ContextCompat.checkSelfPermission(
                                this,
                                Manifest.permission.POST_NOTIFICATIONS
                            ) != PackageManager.PERMISSION_GRANTED
                        ) {
                            requestPermissions.launch(arrayOf(Manifest.permission.POST_NOTIFICATIONS))
                        }
                    }

            }
        }


    }


    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        if (hasFocus) hideSystemUI()
    }

    private fun hideSystemUI() {
        window.decorView.systemUiVisibility =
            (View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)

        // Set status bar color to transparent
        window.statusBarColor = Color.TRANSPARENT
    }


    override fun onDestroy() {
        // Clears the shared search state and replaces the property list with one placeholder
        // property and a national average of 0. This way the stored data no longer holds this
        // screen's results.
        viewModel.searchData.value = null

        var temp = PropData()
        var tempList = ArrayList<Properties>()
        tempList.add(
            Properties("", "").apply {
                latitude = 45.8
                longitude = 45.8
            }
        )
        temp.properties = tempList
        temp.nationalAverage = 0f
        viewModel.propList.value = temp

        // Removes the pending runnable so it cannot run on a destroyed activity.
        runnable?.let {
            handler.removeCallbacks(it)
        }
        runnable = null


        super.onDestroy()
    }

    override fun onStop() {
        super.onStop()
        stopVideoPlayback()
    }


    private fun isValidEmail(email: CharSequence?): Boolean {
        // Null and empty input return false before the pattern is checked.
        return !email.isNullOrEmpty() && Patterns.EMAIL_ADDRESS.matcher(email).matches()
    }

    /**
     * Converts dp to pixels with the screen density. For example, 16 at density 2.75 gives 44.0.
     */
    private fun Int.toPx(): Float {
        return this * resources.displayMetrics.density
    }


    /**
     * The guideline's parent must be a ConstraintLayout, or the cast throws.
     */
    fun updateGuidelinePosition(guideline: Guideline, percent: Float) {
        val parentLayout = guideline.parent as ConstraintLayout

        val set = ConstraintSet()
        set.clone(parentLayout)
        set.setGuidelinePercent(guideline.id, percent)
        set.applyTo(parentLayout)
    }


    /**
     * Hides only the card on top of backStack before showing the new one, so backStack must mirror
     * the visible card. Pushing the same id twice stores it twice, and back then stays on that
     * card for one press.
     */
    private fun showCard(cardId: Int, updateBottomBar: Boolean = true) {

        try {
            if (backStack.isNotEmpty()) {
                val previousCard = backStack.peek()
                findViewById<MaterialCardView>(previousCard).visibility = View.GONE
            }
            findViewById<MaterialCardView>(cardId).visibility = View.VISIBLE
            backStack.push(cardId)
            if (updateBottomBar) {
                val selectedIndex = getSelectedItemPosition(cardId)
                updateBottomBarIconsColor(selectedIndex)
            }
        } catch (e: Exception) {
            Toast.makeText(this, "showCard Error : ${e.message}", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * The detail cards opened from More map to index 3 so that the More icon stays highlighted
     * while they show. Any id not listed falls back to 0, the Map tab.
     */
    private fun getSelectedItemPosition(viewId: Int): Int {
        return when (viewId) {
            binding.bottomId.id -> 0 // Map tab
            binding.favouriteListCard.id -> 1 // Favourite tab
            binding.whatIsOraCard.id -> 2 // Info tab
            binding.moreScreenCard.id -> 3 // More tab
            binding.missingApartmentCard.id -> 3  // mark as more
            binding.sendFeedbackCard.id -> 3 // mark as more
            binding.privacyPolicyCard.id -> 3 // mark as more

            else -> 0 // Default to Map tab
        }
    }

    private fun handleBackPress() {
        try {
            KeyboardUtils.forceCloseKeyboard(binding.root)
            // With two or more cards, back goes one card down the stack. With one card it hides
            // that card and shows the map with no card on top. Only with an empty stack does the
            // activity finish.
            if (backStack.size > 1) {
                // Hide current card and remove it
                val currentCard = backStack.pop()
                findViewById<MaterialCardView>(currentCard).visibility = View.GONE

                // Show previous card and update bottom nav
                val previousCard = backStack.peek()
                findViewById<MaterialCardView>(previousCard).visibility = View.VISIBLE

                // Update bottom bar indicator for previous card
                val selectedIndex = getSelectedItemPosition(previousCard)
                updateBottomBarIconsColor(selectedIndex)
            } else if (backStack.size == 1) {
                // Hide last card and reset to map
                val currentCard = backStack.pop()
                findViewById<MaterialCardView>(currentCard).visibility = View.GONE
                // Index 0 is the Map tab in getSelectedItemPosition, so an emptied stack always
                // shows Map as selected.
                updateBottomBarIconsColor(0) // Reset to map tab
            } else {
                // No more cards to go back to, close the screen
                backStack.clear()
                finish()
            }
        } catch (e: Exception) {
            Toast.makeText(this, "Error : ${e.message}", Toast.LENGTH_SHORT).show()
        }
    }

    private fun sortReviewSites(reviewSites: List<ReviewSite>): List<ReviewSite> {
        return reviewSites.sortedWith(Comparator { a, b ->
            val aIndex = predefinedOrder.indexOfFirst { a.url.contains(it, ignoreCase = true) }
            val bIndex = predefinedOrder.indexOfFirst { b.url.contains(it, ignoreCase = true) }
            // Sites whose url matches none of predefinedOrder get Int.MAX_VALUE, so they sort
            // after every known site. sortedWith is stable, so unmatched sites, and sites tied on
            // the same entry, keep their incoming order.
            compareValues(if (aIndex != -1) aIndex else Int.MAX_VALUE, if (bIndex != -1) bIndex else Int.MAX_VALUE)
        })
    }

    private fun showEinsteinDataInfo() {
        val alertDialogBuilder = AlertDialog.Builder(this)
        alertDialogBuilder.setView(R.layout.alert_dialog_layout)
        val alertDialog = alertDialogBuilder.create()
        alertDialog.setCancelable(false) // Prevent dismiss on back press
        alertDialog.setCanceledOnTouchOutside(false) // Prevent dismiss on outside touch

        alertDialog.window!!.setBackgroundDrawableResource(R.drawable.rounded_corner_dialog)
        alertDialog.show()
        // The dialog width is 75% of the screen width, for example 810 px on a 1080 px screen. It
        // is set after show(), because the window layout is applied once the dialog is shown.
        val width = (resources.displayMetrics.widthPixels * 0.75).toInt()
        alertDialog.window!!.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)
        // close_pop_up must exist in alert_dialog_layout, or this line throws.
        val closeIcon: ImageView = alertDialog.findViewById<ImageView>(R.id.close_pop_up)!!
        closeIcon.setOnClickListener {
            alertDialog.dismiss()
        }
        val bundle = Bundle().apply {
            putString("event_timestamp", GlobalMethods.currentDateAndTime)
            putString("from", "Property Details - large")
        }
        eventTrackingManager.trackClickedItem("einstein_help", bundle)
    }

    //region ALL EVENT LOGS

    private fun logPropClick(
        topTenPropertyList: List<Properties>, clickedProperty: Properties, from: String
    ) {

    }

    private fun logMapThisListEvent(
        timeSpent: Int, topTenPropertyList: List<Properties>
    ) {

    }

    private fun logMapThisListLoadedEvent(
        topTenPropertyList: MutableList<Properties>,

        ) {

    }

    private fun logSearchItemClickEvent(
        cityData: Boolean,
        cityListData: List<Properties>,
        propertiesData: List<Properties>,
        property: Properties
    ) {

    }

    private fun logSearchEvent(
        typedText: String,
        cityListData: List<Properties>,
        propertiesData: List<Properties>

    ) {

    }

    private fun logSearchResultLoadedEvent(visibleProperties: ArrayList<Properties>) {


    }

    private fun logFormSubmitEvent(
        apartmentName: String, address: String, feedback: String, email: String
    ) {

    }

    private fun logFilterIconClickedEvent() {

    }

    private fun sendHomeScreenLogEvent(
        eventName: String,
        properties: List<Properties>,
        isFirstLaunch: Boolean,
        timeSpent: Int,
        category: String?
    ) {

    }

}
