package com.ralretix.ora.dashboard

import android.Manifest
import android.content.pm.PackageManager
import android.graphics.Paint
import android.location.Location
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.View.INVISIBLE
import android.view.View.VISIBLE
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.app.ActivityCompat
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.libraries.places.api.Places
import com.google.maps.android.clustering.Cluster
import com.ralretix.ora.GlobalMethods
import com.ralretix.ora.R
import com.ralretix.ora.databinding.ActivityHomeBinding
import com.ralretix.ora.events.EventTrackingManager
import com.ralretix.ora.interfaces.LastLocationListener
import com.ralretix.ora.model.MapClusterItem
import com.ralretix.ora.model.Properties
import com.ralretix.ora.utility.KeyboardUtils
import com.ralretix.ora.utility.Utils
import kotlinx.coroutines.launch

class HomeActivity : AppCompatActivity(), OnMapReadyCallback,
    GoogleMap.OnCameraMoveStartedListener,
    GoogleMap.OnMapClickListener, LastLocationListener, GoogleMap.OnCameraIdleListener {

    lateinit var binding: ActivityHomeBinding

    private var lastKnownLocation: Location? = null
    private val DEFAULT_ZOOM: Int = 12
    private lateinit var mMap: GoogleMap


    private var selectedMarker: MapClusterItem? = null

    private var clusterSet: Set<Cluster<MapClusterItem>>? = null

    lateinit var viewModel: HomeViewModel


    private var highlightedMarker: Marker? = null
    private var bottomSheetFragment: LargeBottomSheetFragment? = null

    private val REQUEST_PERMISSION_REQUEST_CODE = 34
    lateinit var data: SearchViewData

    lateinit var eventTrackingManager: EventTrackingManager

    private var showingSmallViewFrom: String = ""

    /**
     * Keys must match trait names from the response exactly. Any name not listed falls back in
     * getStrengthIcon.
     */
    private val categoryIcons = mapOf(
        "Parking" to R.drawable.ic_car_parking,
        "Community Fun" to R.drawable.ic_community,
        "Cleanliness" to R.drawable.ic_leaf,
        "Technology" to R.drawable.ic_wifi,
        "Accessibility" to R.drawable.ic_wheelchair_accessibility,
        "Security" to R.drawable.ic_security,
        "Prestige" to R.drawable.ic_property,
        "Unique Finds" to R.drawable.ic_magnifying_glass
    )



    override fun onMapClick(p0: LatLng) {
        onDismiss()
    }


    /**
     * Hides both property views, shows the image button again, restores the highlight for the
     * current selection and clears the search UI.
     */
    fun onDismiss() {
        binding.largeViewLayout.root.visibility = View.GONE
        binding.infoScreenId.infoScreenParent.visibility = View.GONE
        binding.imageButton.show()
        binding.root.invalidate()
        addSearchedMarker()

        val inputMethodManager: InputMethodManager =
            this@HomeActivity.getSystemService(AppCompatActivity.INPUT_METHOD_SERVICE) as InputMethodManager

        // Ensure that inputMethodManager is not null and binding.etSearch is an EditText.
        if (inputMethodManager != null) {
            // Check if the view currently having focus is the EditText.
            if (binding.etSearch.isFocused) {
                // Check if the keyboard is already visible.
                if (inputMethodManager.isActive(binding.etSearch)) {
                    // Close the keyboard.
                    inputMethodManager.hideSoftInputFromWindow(
                        binding.etSearch.windowToken,
                        InputMethodManager.HIDE_NOT_ALWAYS
                    )
                }
            }
        }
        binding.rcFndProp.visibility = View.GONE
        binding.notFound.visibility = View.GONE
        binding.frLinearProgress.visibility = View.GONE
        binding.etSearch.text.clear()
    }

    var nationalAverage = 0F

    private fun addSearchedMarker() {

        // This is null when there is no selected marker or it has no position.
        val options = selectedMarker?.position?.let {
            MarkerOptions().icon(
                BitmapDescriptorFactory.fromResource(R.drawable.selected_marker)
            ).position(it)
        }
        // The map may not be ready yet, so the lateinit check comes first. Removing the previous
        // highlight before adding keeps at most one highlighted marker.
        if (::mMap.isInitialized) {
            highlightedMarker?.remove()
            highlightedMarker = mMap.addMarker(options)
        }
    }

    private fun showHideInfoScreen(visibility: Int) {
        // 0F means the average has not been loaded yet. If the stored average really is 0, it is
        // fetched again every time the screen opens.
        if(nationalAverage == 0F)
        {
            nationalAverage = GlobalMethods.getNationalAverage()
        }
        binding.infoScreenId.infoScreenParent.visibility = visibility
        if (visibility == View.VISIBLE) {
            binding.infoScreenId.oraNationalAvg.text = nationalAverage.toString()


            KeyboardUtils.forceCloseKeyboard(binding.root)

            // Cloning the current constraints before editing keeps the rest of the layout intact.
            // Only the circle constraint of secondaryProgress changes.
            val set = ConstraintSet()
            set.clone(binding.infoScreenId.progressLayout)

            // Treats the national average as a percentage and turns it into a clockwise angle
            // around the circle, so 50 gives 180 degrees and 75 gives 270.
            var degree = nationalAverage * 3.6
            set.constrainCircle(
                binding.infoScreenId.secondaryProgress.id,
                binding.infoScreenId.nationalAvLine.id,
                Utils.getPixels(25, this@HomeActivity),
                degree.toFloat()
            )

            set.applyTo(binding.infoScreenId.progressLayout)

            binding.infoScreenId.oraPropertyName.paintFlags =
                binding.infoScreenId.oraPropertyName.getPaintFlags() or Paint.UNDERLINE_TEXT_FLAG

            if (GlobalMethods.isFavourite(selectedMarker?.property?.jtaId)) {
                binding.infoScreenId.addRemoveFavourite.setImageResource(R.drawable.favourite_filled)
            } else {
                binding.infoScreenId.addRemoveFavourite.setImageResource(R.drawable.favourite_unfilled)
            }

            binding.infoScreenId.strengthLayout.visibility = INVISIBLE
            binding.infoScreenId.strengthLoader.visibility = VISIBLE
            // The strength area shows the loader until the request returns. Both branches then
            // fill the info screen and the large view.
            lifecycleScope.launch {
                val responseModel = viewModel.getBiggestStrength("https://api.ratings.example/api/property/${selectedMarker?.property?.jtaId}/traits/top?limit=1")
                // This default is kept when the response is null or has no traits, so the event
                // still carries an apartment type.
                var apartmentType: String? = "Not Available"
                if(responseModel != null && !responseModel.traits.isNullOrEmpty()) {
                    apartmentType = responseModel.propertyType
                    // The apartment type is saved per jtaId only when traits were returned.
                    GlobalMethods.saveApartmentType(selectedMarker?.property?.jtaId, apartmentType)
                    binding.infoScreenId.strengthLayout.visibility = VISIBLE
                    binding.infoScreenId.strengthImage.visibility = View.VISIBLE
                    // traits is known to be non-empty here, so reading index 0 is safe from an
                    // index error.
                    binding.infoScreenId.strengthImage.setImageResource(getStrengthIcon(responseModel.traits[0].name))
                    binding.infoScreenId.strengthName.visibility = View.VISIBLE
                    binding.infoScreenId.strengthName.text = responseModel.traits[0].name
                    binding.infoScreenId.strengthLoader.visibility = View.GONE

                    binding.largeViewLayout.strengthImage.visibility = View.VISIBLE
                    binding.largeViewLayout.strengthName.visibility = View.VISIBLE
                    binding.largeViewLayout.strengthNa.visibility = View.GONE
                    binding.largeViewLayout.strengthName.text = responseModel.traits[0].name
                    binding.largeViewLayout.strengthImage.setImageResource(getStrengthIcon(responseModel.traits[0].name))
                    binding.largeViewLayout.strengthNa.visibility = View.GONE
                } else {
                    binding.infoScreenId.strengthLayout.visibility = VISIBLE
                    binding.infoScreenId.strengthImage.setImageResource(R.drawable.confused)
                    binding.infoScreenId.strengthName.text = getString(R.string.not_enough_data)
                    binding.infoScreenId.strengthLoader.visibility = View.GONE

                    binding.largeViewLayout.strengthImage.setImageResource(R.drawable.confused)
                    binding.largeViewLayout.strengthName.text = getString(R.string.not_enough_data)
                }
                // Opening from the large view is not logged as a small view event
                if (!isSmallShowingFromLargeView) {
                    logPropertySmallViewEvent(selectedMarker?.property, apartmentType)
                } else {
                    isSmallShowingFromLargeView = false
                }
            }

        }


    }

    private fun logPropertySmallViewEvent(property: Properties?,apartmentType: String?) {
        if (property != null) {
            var ora = 0
            // A score of "N/A" is logged as 0. Other scores are parsed as float and truncated, so
            // "87.9" is logged as 87.
            if(property.score != "N/A") {
                ora = property.score!!.toFloat().toInt()
            }
            val bundle = Bundle().apply {
                putString("event_timestamp", GlobalMethods.getCurrentDateAndTime())
                putString("from", if (showingSmallViewFrom.isEmpty()) "Explore Map" else showingSmallViewFrom)
                putString("is_fave", if (GlobalMethods.isFavourite(property.jtaId)) "true" else "false")
                putString("website_available", (!property.website.isNullOrEmpty()).toString())
                putString("mobile_available", (!property.phone.isNullOrEmpty()).toString())
                putInt("ora_score", ora)
                putString("prop_JTA", property.jtaId)
                // An empty value and the literal text "null" are both logged as "Not Available".
                putString("apartment_type", if(apartmentType.isNullOrEmpty() || apartmentType == "null") "Not Available" else apartmentType)
            }
            eventTrackingManager.trackClickedItem("property_details_small", bundle)
            // The source is cleared after each event, so later events fall back to "Explore Map"
            // unless a caller sets it again.
            showingSmallViewFrom = ""
        }
    }


    private fun getStrengthIcon(name: String): Int {
        // Unknown trait names get the security icon instead of failing.
        return categoryIcons[name] ?: R.drawable.ic_security
    }

    override fun onCameraIdle() {
    }

    override fun onMapReady(p0: GoogleMap) {
        mMap = p0
        mMap?.apply {
            setOnCameraIdleListener(this@HomeActivity)
            setOnCameraMoveStartedListener(this@HomeActivity)
            setOnMapClickListener(this@HomeActivity)
            // Zoom is held between 6 and 16, and DEFAULT_ZOOM (12) lies inside that range.
            setMaxZoomPreference(16F)
            setMinZoomPreference(6F)
        }

        setupMapClusterIcons()
        // Without fine or coarse location permission, setup stops here. UI settings, Places, trait
        // loading and intent handling are all skipped.
        if (ActivityCompat.checkSelfPermission(
                this,Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(
                this, Manifest.permission.ACCESS_COARSE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            return
        }

        mMap?.isMyLocationEnabled = false
        mMap?.uiSettings?.isZoomControlsEnabled = false
        mMap?.uiSettings?.isMapToolbarEnabled = false
        mMap?.uiSettings?.isRotateGesturesEnabled = false
        mMap?.uiSettings?.isTiltGesturesEnabled = false
        mMap?.uiSettings?.isRotateGesturesEnabled =false
        mMap?.uiSettings?.isCompassEnabled = false

        // Places is initialised only once per process, and only when an API key is present.
        if (!Places.isInitialized()) {
            GlobalMethods.apiKey?.let {
                Places.initialize(applicationContext, it)
            }
        }

        // Filter changes reload traits for the given position, using the key as the nationality
        // input.
        filterManager.setMapList { latLng, key ->
            viewModel.getTraitsList(PropertyRequestModel(latLng= latLng, nationality_specific_input = key))
        }

        viewModel.getTraits(PropertyRequestModel(latLng= GlobalMethods.getCurLocation(), nationality_specific_input = GlobalMethods.getUserNationality()))


        // Favourite-list launches refresh the favourite markers. The same extra also stops
        // getLocation from moving the camera.
        if (intent != null && intent.hasExtra("map_favorite_list")) {
            viewModel.updateFavMarkers()
        }


        if (intent != null && intent.hasExtra("jta_id_extra")) {
            val propName = intent.getStringExtra("prop_name")
            val jtaId = intent.getStringExtra("jta_id_extra")
            // The extras are removed once they are used. After this, later location callbacks no
            // longer see jta_id_extra and will move the camera normally.
            intent.removeExtra("prop_name")
            intent.removeExtra("jta_id_extra")

            if (propName?.isNotBlank() == true) {
                lifecycleScope.launch {
                    // The lookup goes by jtaId alone. The property name only decides whether a
                    // lookup happens at all.
                    val data = viewModel.getPropertyInfo(PropertyInfoRequestModel(PropName = "", jtaId = jtaId ?: "",nation_specific_user_input = GlobalMethods.getUserNationality()))
                    if(data != null) {
                        updatedPropertyInfo(data)
                    }
                }
            }
        }
    }

    fun searchedPropertyIntent() {
    }


    private fun updateAnnotations() {
        if (!markerList.isNullOrEmpty()) {
            filterManager.setProperties(markerList)
        }
    }

    private var isSmallShowingFromLargeView: Boolean = false
    fun updatedPropertyInfo(data: Properties) {
        binding.largeViewLayout.propImg.setImage(data)
        binding.largeViewLayout.propName.text = data.name
        binding.largeViewLayout.propType.text = "Property type: ${data.category}"
        binding.largeViewLayout.address.text = data.address

        binding.largeViewLayout.root.visibility = View.GONE
        // An existing selection is kept. A new item is built from data only when nothing is
        // selected.
        if (selectedMarker == null) {
            selectedMarker = MapClusterItem.getMapClusterItem(data)
        }

        // "Explore Map" means the small view was opened from the large view. Any other source
        // opens the bottom sheet for the cluster that contains this property.
        if (showingSmallViewFrom != "Explore Map") {
            clusterSet?.find {
                it.items.find { mapClusterItem ->
                    mapClusterItem.property.jtaId == data.jtaId
                } != null
            }?.apply {
                mMap?.let {
                    // The selection is replaced with the first item of the matching cluster, which
                    // may not be the property whose jtaId matched.
                    selectedMarker = items.first()
                    // The sheet receives its own ArrayList copy of propertyList.
                    bottomSheetFragment = data?.let { it1 ->
                        LargeBottomSheetFragment.getInstance(
                            it1, this@HomeActivity, ArrayList(propertyList), "Explore"
                        )
                    }
                    bottomSheetFragment?.show(supportFragmentManager, "field_info")
                    showingSmallViewFrom = "Explore Map"
                    binding.imageButton.hide()
                    addSearchedMarker()
                }
            }
        } else {
            // Marks this opening so that showHideInfoScreen does not log it as a small view event.
            isSmallShowingFromLargeView = true
            showHideInfoScreen(View.VISIBLE)
        }


    }

    var isCentering = false
    override fun onCameraMoveStarted(p0: Int) {
        // Only user gestures dismiss the views. Moves made by the app, and gestures while
        // isCentering is true, keep them open.
        if (p0 == GoogleMap.OnCameraMoveStartedListener.REASON_GESTURE) {
            if (isCentering == false) {
               onDismiss()
                binding.rcFndProp.visibility = View.GONE
                binding.notFound.visibility = View.GONE
                binding.frLinearProgress.visibility = View.GONE
                binding.etSearch.text.clear()
            }
        }
    }
     fun onCameraMove() {
        // Remove old fetch callbacks to avoid multiple calls during rapid movements
        mapMovedHandler.removeCallbacks(fetchDataRunnable)
        // When there are no markers yet, the next suburb is fetched after 600 ms. This delay is
        // separate from the debounced fetch.
        if(markerList.isNullOrEmpty()) {
            val handler = Handler(Looper.getMainLooper())
            handler.postDelayed({
                fetchNextSuburbData()
            }, 600)
        }

        // If the marker is selected, update its location on the map
        if (selectedMarker != null) {
            val currentMarkerPosition = selectedMarker!!.position
            val markerScreenPosition = mMap?.projection?.toScreenLocation(currentMarkerPosition)

            if (markerScreenPosition != null) {
                // Create a new position for the marker with the updated latitude and longitude
                val updatedPosition = LatLng(currentMarkerPosition.latitude, currentMarkerPosition.longitude)

                // Update the marker's position
                selectedMarker!!.position = updatedPosition
            }
        }

        // Post a new fetch operation after 200 ms delay
         ClusterManager.setUserScrolled(true)
        // Each move reposts the fetch, so it runs 200 ms after movement stops.
        mapMovedHandler.postDelayed(fetchDataRunnable, 200)
    }

    lateinit var propertyList: MutableList<Properties>

    override fun getLocation(location: Location) {
        lastKnownLocation = location
        saveLocationData(location)
        // Launches that show the favourite list keep the current camera, so the user's location
        // does not override them.
        if (intent != null && intent.hasExtra("map_favorite_list")) {
            return
        }
        // A property deep link also skips the camera move. Its extras are removed so that only the
        // first location update is skipped.
        if (intent != null && intent.hasExtra("jta_id_extra")) {
            intent.removeExtra("prop_name")
            intent.removeExtra("jta_id_extra")
            return
        }

        // lastKnownLocation was assigned just above, so the non-null assertions hold.
        mMap.animateCamera(CameraUpdateFactory.newLatLngZoom(LatLng(lastKnownLocation!!.latitude, lastKnownLocation!!.longitude), DEFAULT_ZOOM.toFloat()))
        fetchDataForCurLoc(LatLng(lastKnownLocation!!.latitude, lastKnownLocation!!.longitude), DEFAULT_ZOOM.toFloat())
    }
}
