package com.ralretix.ora.dashboard

import android.content.ActivityNotFoundException
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.webkit.URLUtil
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.material.button.MaterialButton
import com.ralretix.ora.GlobalMethods
import com.ralretix.ora.R
import com.ralretix.ora.WebView.WebViewActivity
import com.ralretix.ora.databinding.ActivityHomeBinding
import com.ralretix.ora.interfaces.LastLocationListener
import com.ralretix.ora.model.InfoProperty
import com.ralretix.ora.model.MapClusterItem
import com.ralretix.ora.model.Properties
import kotlinx.coroutines.launch

class HomeActivity : AppCompatActivity(), OnMapReadyCallback,
    GoogleMap.OnCameraMoveStartedListener, GoogleMap.OnMapClickListener,
    LastLocationListener, GoogleMap.OnCameraIdleListener {

    private lateinit var binding: ActivityHomeBinding
    private lateinit var viewModel: HomeViewModel
    private var selectedMarker: MapClusterItem? = null
    private lateinit var favouritePropertyViewModel: FavouritePropertyViewModel
    private val favouritePropertiesList = ArrayList<Properties>()

    private var visibleProperties = ArrayList<Properties>()
    private var typedText: String? = null
    private lateinit var TOP_RANKING: String
    private fun observerPropAddressSearchData() {
        viewModel.searchList.observe(this, Observer {
            // Any finished search clears typedText and hides both progress bars, whether or not
            // results came back.
            typedText = null
            binding.progressPropertyBar.visibility = View.GONE
            binding.progressAddressBar.visibility = View.GONE
            if (it.isNotEmpty()) {
                renderAdvPropAddressResult(it)
                visibleProperties.clear()
                // visibleProperties is replaced by the observed list itself, so later changes to
                // it alter the list the LiveData holds; the clear() above only empties the old
                // list.
                visibleProperties = it as ArrayList<Properties>
            } else {
                // An empty result shows the "not found" text for both property and address search
                // and hides the list.
                binding.noPropFoundTv.visibility = View.VISIBLE
                binding.noAddressFoundTv.visibility = View.VISIBLE
                binding.recyclerViewProp.visibility = View.GONE
                binding.progressBar.visibility = View.GONE
            }
        })
    }

    fun onClickPhoneIcon(view: View, property: InfoProperty) {
        // open dialer
        if (GlobalMethods.isValidPhoneNumber("${property.phone}")) {
            GlobalMethods.dialPhoneNumber(property.phone!!, view.context)
        } else {
            binding.alertCardView.visibility = View.VISIBLE
            binding.alertIncludeView.descAlertTv.text = "Phone number is not valid"
        }
    }


    /** Opens the url in the in-app web view for the browser icons, or the learn-more page
     *  for the info icon */
    fun onClickOpenWebView(view: View, url: String, propertyName: String, property: InfoProperty) {
        if (!URLUtil.isValidUrl(url)) {
            binding.alertCardView.visibility = View.VISIBLE
            binding.alertIncludeView.descAlertTv.text = "The URL cannot be shown"
            return
        }
        // Views are matched by identity; a view that is none of these three does nothing, after
        // the URL check has passed.
        when (view) {
            binding.infoScreenId.browserIcon -> {
                val intent = Intent(this, WebViewActivity::class.java)
                intent.putExtra("surveyWebURL", url)
                startActivity(intent)
            }
            binding.largeViewLayout.browserIcon -> {
                val intent = Intent(this, WebViewActivity::class.java)
                intent.putExtra("surveyWebURL", url)
                startActivity(intent)
            }
            // The info icon always opens the fixed learn-more link from resources, not the url
            // passed in.
            binding.infoScreenId.infoIcon -> {
                GlobalMethods.callingImplicitWebIntent(
                    view.context.resources.getString(R.string.learn_more_ora),
                    view.context
                )
            }
        }
    }

    /** Start: Add / Remove properties from Favourite **/
    fun handleFavouriteClick(from: String) {
        if (selectedMarker != null) {
            // The favourite lookup runs inside a coroutine that only starts once the activity is
            // at least CREATED; selectedMarker is read again inside it, so it may have changed
            // since the null check.
            lifecycleScope.launchWhenCreated {
                val isFavourite = GlobalMethods.isFavourite(selectedMarker?.property?.jtaId)
                if (!isFavourite) {
                    if (favouritePropertiesList.size < 10) {
                        favouritePropertyViewModel.addPropertyToFavourite(selectedMarker!!.property)
                        binding.infoScreenId.addRemoveFavourite.setImageResource(R.drawable.favourite_filled)
                        binding.largeViewLayout.addRemoveFavourite.setImageResource(R.drawable.favourite_filled)
                        GlobalMethods.showToast(
                            resources.getString(R.string.added_to_favourite),
                            this@HomeActivity
                        )
                        logAddRemoveFavoritePropertyEvent(selectedMarker?.property!!,"Added", from)
                    } else {
                        showMaxFavouriteLimitReachedMessage()
                    }
                } else {
                    // The same tap toggles: an existing favourite is removed with no limit check,
                    // and both the info card and the large view icons are updated to match.
                    favouritePropertyViewModel.removePropertyFromFavourite(selectedMarker?.property?.jtaId!!)
                    binding.infoScreenId.addRemoveFavourite.setImageResource(R.drawable.favourite_unfilled)
                    binding.largeViewLayout.addRemoveFavourite.setImageResource(R.drawable.favourite_unfilled)
                    GlobalMethods.showToast(
                        resources.getString(R.string.removed_from_favourite),
                        this@HomeActivity
                    )
                    logAddRemoveFavoritePropertyEvent(selectedMarker?.property!!,"Removed", from)
                }
            }
        }
    }

    private fun showMaxFavouriteLimitReachedMessage() {
        val dialogBuilder = AlertDialog.Builder(this)
        dialogBuilder.setView(R.layout.max_favourite_alert_layout)
        val alertDialog = dialogBuilder.create()
        // The dialog can only be closed through the got-it button, not by back or by touching
        // outside it.
        alertDialog.setCancelable(false)
        alertDialog.setCanceledOnTouchOutside(false)
        alertDialog.window!!.setBackgroundDrawableResource(R.drawable.rounded_corner_dialog)
        alertDialog.show()
        // The width is set after show(), because the dialog window is only laid out then; 0.7 of a
        // 1080 px wide screen gives 756 px.
        alertDialog.window!!.setLayout(((resources.displayMetrics.widthPixels * 0.7).toInt()), ViewGroup.LayoutParams.WRAP_CONTENT)
        // The button exists only after show() has inflated the custom layout.
        val gotitButton = alertDialog.findViewById<MaterialButton>(R.id.got_it_btn)!!
        gotitButton.setOnClickListener {
            alertDialog.dismiss()
        }
    }
    fun addOrRemovePropertyFromFavourite(property: Properties, from: String) : Boolean {
        var executionState = true
        // The analytics source is chosen in order: an expanded card wins over TOP_RANKING, and
        // anything else counts as "My Favorites".
        val fromSource = if (property.isExpanded) "Property Details - medium" else if (from == TOP_RANKING) "Rank View" else "My Favorites"
        lifecycleScope.launchWhenCreated {
            val isFavourite = GlobalMethods.isFavourite(property.jtaId)
            if (!isFavourite) {
                // At most 10 favourites are allowed; the count comes from favouritePropertiesList,
                // so it is only as fresh as that list.
                if (favouritePropertiesList.size < 10) {
                    executionState = true
                    // A new Properties is saved carrying only the jtaId and sale data, added but
                    // not yet synced, with rank -1.
                    val properties = Properties(property.jtaId, isAdded = true, isSynced = false, propertiesRank = -1)
                    // isPropertySold is compared to both true and "true", so sale data is kept
                    // whether the flag holds a Boolean or a String; unsold properties get a null
                    // date and a sale price of -1.
                    properties.saleDate = if (property.isPropertySold == true || property.isPropertySold == "true") property.saleDate else null
                    properties.salePrice = if (property.isPropertySold == true || property.isPropertySold == "true") property.salePrice else -1
                    favouritePropertyViewModel.addPropertyToFavouriteMapScreen(properties)
                    binding.infoScreenId.addRemoveFavourite.setImageResource(R.drawable.favourite_filled)
                    binding.largeViewLayout.addRemoveFavourite.setImageResource(R.drawable.favourite_filled)
                    GlobalMethods.showToast(resources.getString(R.string.added_to_favourite), this@HomeActivity)
                    logAddRemoveFavoritePropertyEvent(property,"Added", fromSource)
                } else {
                    executionState = false
                    showMaxFavouriteLimitReachedMessage()
                }
            } else {
                executionState = true
                favouritePropertyViewModel.removePropertyFromFavourite(property.jtaId!!)
                binding.infoScreenId.addRemoveFavourite.setImageResource(R.drawable.favourite_unfilled)
                binding.largeViewLayout.addRemoveFavourite.setImageResource(R.drawable.favourite_unfilled)
                GlobalMethods.showToast(resources.getString(R.string.removed_from_favourite), this@HomeActivity)
                logAddRemoveFavoritePropertyEvent(property,"Removed", fromSource)
            }
        }
        // Returns before the coroutine body has run, so the result does not reflect this click: it
        // is true on every call, even when the limit dialog later sets executionState to false.
        return executionState
    }
    private fun logAddRemoveFavoritePropertyEvent(property: Properties, faveAction: String, from: String) {
        lifecycleScope.launch {
            logAddRemoveFavoritePropertyEventBlock(property,this@HomeActivity, from, faveAction)
        }
    }

    /** END: Add / Remove properties from Favourite **/

    private fun onClickEmailIcon(email: String) {
        if (GlobalMethods.isValidEmail(email)) {
            // Implicit Intent to open Email
            val emailIntent = Intent(Intent.ACTION_SEND)
            emailIntent.type = "*/*"
            emailIntent.putExtra(Intent.EXTRA_EMAIL, arrayOf(email))
            emailIntent.putExtra(Intent.EXTRA_SUBJECT, "")
            // Without this catch, a device with no matching app would crash when the activity is
            // started.
            try {
                this.startActivity(emailIntent)
            } catch (ex: ActivityNotFoundException) {
                // no app can handle the email intent; ignored
            }
        } else {
            binding.alertCardView.visibility = View.VISIBLE
            binding.alertIncludeView.descAlertTv.text = "Email id is not valid"
        }
    }
}
