package com.ralretix.ora.dashboard

import android.location.Location
import android.util.Log
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.android.gms.maps.model.Marker
import com.google.maps.android.clustering.ClusterManager
import com.ralretix.ora.GlobalMethods
import com.ralretix.ora.R
import com.ralretix.ora.databinding.ActivityHomeBinding
import com.ralretix.ora.databinding.ContactUsFormBinding
import com.ralretix.ora.interfaces.LastLocationListener
import com.ralretix.ora.map.CustomClusterRenderer
import com.ralretix.ora.model.MapClusterItem
import com.ralretix.ora.model.Properties
import com.ralretix.ora.utility.LocationUtil
import com.ralretix.ora.utility.MyStringUtils

class HomeActivity : AppCompatActivity(), OnMapReadyCallback,
    GoogleMap.OnCameraMoveStartedListener, GoogleMap.OnCameraIdleListener,
    GoogleMap.OnMapClickListener, LastLocationListener {

    private lateinit var contactUsFormBinding: ContactUsFormBinding
    lateinit var binding: ActivityHomeBinding
    private var clusterManager: ClusterManager<MapClusterItem>? = null
    private lateinit var fusedLocationProviderClient: FusedLocationProviderClient
    private var highlightedMarker: Marker? = null
    private var isExpandedSearchVisible: Boolean = false
    private var lastKnownLocation: Location? = null
    private lateinit var locationUtil: LocationUtil
    private lateinit var mMap: GoogleMap
    var nationalAverage = 0f
    var renderer: CustomClusterRenderer? = null
    lateinit var viewModel: HomeViewModel
    private var topTenPropertyList: List<Properties>? = null
    private var propertyList: List<Properties>? = null
    private val TAG = "HomeActivity"
    private val hideShowMarkersList = arrayListOf<Properties>()
    private var visibleProperties = arrayListOf<Properties>()

    private fun showOrHideMissingApartmentProgress(show: Boolean) {
        if (show) {
            binding.missingApartmentLayout.progressBar.visibility = View.VISIBLE
            binding.missingApartmentLayout.overlay.visibility = View.VISIBLE
            // While a request is in flight, the overlay and progress bar cover the form and taps
            // on it are blocked. Hiding them re-enables it.
            binding.missingApartmentLayout.formLayout.isClickable = false
        }else {
            binding.missingApartmentLayout.progressBar.visibility = View.GONE
            binding.missingApartmentLayout.overlay.visibility = View.GONE
            binding.missingApartmentLayout.formLayout.isClickable = true
        }
    }

    private fun showOrHideAppFeedbackProgress(show: Boolean) {
        if (show) {
            binding.sendFeedbackLayout.progressBar.visibility = View.VISIBLE
            binding.sendFeedbackLayout.overlay.visibility = View.VISIBLE
            binding.sendFeedbackLayout.formLayout.isClickable = false
        }else {
            binding.sendFeedbackLayout.progressBar.visibility = View.GONE
            binding.sendFeedbackLayout.overlay.visibility = View.GONE
            binding.sendFeedbackLayout.formLayout.isClickable = true
        }
    }

    private fun showSuccessLayout(){
        // INVISIBLE rather than GONE keeps the form's space, so the success message appears
        // without the card resizing.
        contactUsFormBinding.formLayout.visibility = View.INVISIBLE
        contactUsFormBinding.successMessage.visibility = View.VISIBLE
        contactUsFormBinding.closeBtn.visibility = View.VISIBLE
    }

    // Maps a score (0-100) to its color band; missing or "N/A" scores get the N/A color.
    fun setBackgroundTint(score: String?): Int {
        score?.let {
            if (MyStringUtils.isNullOrEmpty(it))
                return resources.getColor(R.color.na_color)

            if (it == "N/A")
                return resources.getColor(R.color.na_color)
            else {
                // Decimal scores are truncated before banding. For example, "79.9" becomes 79
                // (good), and "80" becomes 80 (best). Whole values outside 0..100 get the N/A
                // color.
                val value = it.toFloat().toInt()
                when(value) {
                    in 0..39 -> return resources.getColor(R.color.low_score_color)
                    in 40..59 -> return resources.getColor(R.color.mid_score_color)
                    in 60..79 -> return resources.getColor(R.color.good_score_color)
                    in 80..100 -> return resources.getColor(R.color.best_score_color)
                    else -> return resources.getColor(R.color.na_color)
                }
            }
        } ?: run { return resources.getColor(R.color.na_color)}

    }

    private fun advancedPropListObserver() {
        viewModel.advPropList.observe(this, Observer {
            // The top-ten list is emptied in place before new results replace it. The cast assumes
            // the stored list is mutable.
            if (!topTenPropertyList.isNullOrEmpty())
                (topTenPropertyList as MutableList<Properties>).clear()
            logPropertyClickedLoadedEvent(it.properties)
            clusterManager?.clearItems()
            if (it.properties.isNotEmpty()) {
                binding.expandedSearchCardView.visibility = View.GONE
                // This empties the previous list object before the field is pointed at the newly
                // emitted list.
                visibleProperties.clear()
                visibleProperties = it.properties as ArrayList
                // A non-empty result closes the expanded search card, and this flag keeps that
                // state in step with it.
                isExpandedSearchVisible = false
                nationalAverage = it.nationalAverage
                // A zero average in the response falls back to GlobalMethods.nationalAverage.
                if (nationalAverage == 0.0f) {
                    nationalAverage = GlobalMethods.nationalAverage
                }
                try {
                    // The value is shown only when its integer part is positive. For example, 0.6
                    // truncates to 0, so the previous text stays.
                    if (nationalAverage.toInt() > 0) {
                        binding.nationalAverageValue.text = nationalAverage.toString()
                    }
                } catch (ex: Exception) {
                    println("Error : ${ex.message}")
                }
                propertyList = it.properties
                setUpCluster(it.properties)
                setUpTopTenProperties(it.properties)
            } else {
                // With no results the map items are already cleared, so only the alert remains
                // visible and the progress, info screen and list are hidden.
                binding.alertCardView.visibility = View.VISIBLE
                binding.alertIncludeView.descAlertTv.text =
                    "No Properties found with given condition"
                binding.progressBar.visibility = View.GONE
                showHideInfoScreen(View.GONE)
                binding.recyclerViewProp.visibility = View.GONE
            }
        })
    }

    private fun observerFilteredPropData() {
        viewModel.filteredProperties.observe(this, Observer {
            if (!topTenPropertyList.isNullOrEmpty())
                (topTenPropertyList as MutableList<Properties>).clear()
            // A null or empty filter result keeps the current markers and filters. Only the loader
            // is stopped and an error is shown.
            if (it == null || it.properties.isEmpty()) {
                showHideApplyFiltersLoader(false)
                showErrorSuccessPopup(
                    "Error!",
                    "No Properties found for applied filters. Please try again"
                )
            } else {
                // Existing markers are refreshed and cleared before the new set is clustered, so
                // stale items never mix with new ones.
                refreshMarkerIcon()
                clusterManager?.clearItems()
                binding.filtersCard.visibility = View.GONE
                resetSearchFilters()
                setPropertyTextOnSearchView("")
                showHideApplyFiltersLoader(false)
                visibleProperties.clear()
                visibleProperties = it.properties as ArrayList
                nationalAverage = it.nationalAverage
                if (nationalAverage == 0.0f) {
                    nationalAverage = GlobalMethods.nationalAverage
                }
                try {
                    if (nationalAverage.toInt() > 0) {
                        binding.nationalAverageValue.text = nationalAverage.toString()
                    }
                } catch (ex: Exception) {
                    println("Error : ${ex.message}")
                }
                // Filtered results can arrive before onMapReady, so the map is touched only once
                // it has been assigned. The camera is moved to its own current target, which
                // leaves the view where it is.
                if (::mMap.isInitialized) {
                    val cameraPosition = mMap.cameraPosition
                    val target = cameraPosition.target
                    mMap.moveCamera(CameraUpdateFactory.newLatLng(target))
                }
                propertyList = it.properties
                setUpCluster(it.properties)
                setUpTopTenProperties(it.properties)
            }
        })
    }

    private fun popUpVisibility(isShowPop: Boolean) {
        if (!isShowPop)
            binding.popUpRoot.visibility = View.GONE
        else
            binding.popUpRoot.visibility = View.VISIBLE
    }

    private fun getDeviceLocation() {
        fusedLocationProviderClient =
            LocationServices.getFusedLocationProviderClient(this)
        // The activity is passed as the listener, so the located position comes back through
        // LastLocationListener.
        locationUtil = LocationUtil(fusedLocationProviderClient, lastKnownLocation, this)
        locationUtil.setLastLocation(this)
        locationUtil.getDeviceLocation()
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onPause() {
        super.onPause()
        // onPause can run before binding is assigned, hence the initialization check before
        // clearing search focus.
        if (::binding.isInitialized)
            binding.searchView.clearFocus()
    }

    override fun onResume() {
        super.onResume()
    }


    /**
     * Applies the map style and sets up the camera, marker and click listeners,
     * the cluster manager and its renderer once the map is ready.
     */
    override fun onMapReady(googleMap: GoogleMap) {
        mMap = googleMap

        // A missing or unparsable style is only logged. Setup continues, so the map still works
        // with the default style.
        try {
            val success: Boolean = googleMap.setMapStyle(
                MapStyleOptions.loadRawResourceStyle(
                    this, R.raw.map_style
                )
            )
            if (!success) {
                Log.e(TAG, "Style parsing failed.")
            }
        } catch (e: Exception) {
            Log.e(TAG, "Can't find style. Error: ", e)
        }

        mMap.setOnCameraMoveStartedListener(this)
        // This must be created before the marker click listener and the renderer below, because
        // both use clusterManager.
        clusterManager = ClusterManager(this, mMap)
        // Tapping the marker that is already highlighted only reopens the info screen when it is
        // hidden. Any other tap goes to the cluster manager, which handles both cluster and
        // single-item markers.
        mMap.setOnMarkerClickListener {
            if (highlightedMarker != null) {
                if (it == highlightedMarker) {
                    if (binding.infoScreenId.infoScreenParent.visibility == View.GONE)
                        showHideInfoScreen(View.VISIBLE)
                } else {
                    clusterManager?.onMarkerClick(it)
                }
            } else
                clusterManager?.onMarkerClick(it)
            // Returning true consumes the tap, so the map's default marker behaviour (its info
            // window and camera move) never runs. Only the cluster manager and info screen react.
            true
        }
        mMap.setOnCameraIdleListener(this)
        mMap.setOnMapClickListener(this)
        // The renderer needs the map and the cluster manager, so it can only be built here, after
        // both exist.
        renderer = CustomClusterRenderer(applicationContext, mMap, clusterManager)
        clusterManager!!.setRenderer(renderer)
    }

    private fun setUpCluster(properties: List<Properties>) {
        hideShowMarkersList.clear()
        // This keeps its own copy of the current properties, separate from the list handed to the
        // cluster.
        hideShowMarkersList.addAll(properties)
        addItems((properties as MutableList<Properties>?)!!)
    }
}
