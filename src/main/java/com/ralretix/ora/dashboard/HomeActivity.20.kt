package com.ralretix.ora.dashboard

import android.content.Context
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isGone
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.VisibleRegion
import com.ralretix.ora.GlobalMethods
import com.ralretix.ora.adapter.TopTenPropertyAdapter
import com.ralretix.ora.databinding.ActivityHomeBinding
import com.ralretix.ora.events.EventTrackingManager
import com.ralretix.ora.interfaces.LastLocationListener
import com.ralretix.ora.model.MapClusterItem
import com.ralretix.ora.model.Properties
import com.ralretix.ora.utility.Utils
import java.util.Stack

// Excerpt of HomeActivity: the map search, property fetching, and top-ten rank list
// handling. Members used here but declared in other parts of the class:
//   private fun refreshMarkerIcon()
//   private fun updateBottomBarIconsColor(selectedIndex: Int)
//   private fun enableDisableMapTopTenListIcon(enable: Boolean)
//   private fun showHideInfoScreen(visibility: Int)
//   fun showCard(id: Int, <second parameter has a default>)
//   inner class ItemClickedListener : ItemClicked
class HomeActivity : AppCompatActivity(), OnMapReadyCallback, GoogleMap.OnCameraMoveStartedListener,
    GoogleMap.OnMapClickListener,
    LastLocationListener, GoogleMap.OnCameraIdleListener {

    private lateinit var binding: ActivityHomeBinding
    private lateinit var bottomSheetRecyclerView: RecyclerView
    private var isCitySearch: Boolean = false
    private var isComingToBottomBarFromBack = false
    private var isComingToFavouriteFromBack = false
    private var isFromAddToFavorite = false
    private lateinit var mMap: GoogleMap
    private var nationalAverage = 0f
    private var previousMarkerSelected: MapClusterItem? = null
    private var renderedProperties: List<Properties>? = null
    private var selectedMarker: MapClusterItem? = null
    private var isComingToRankViewFromBack = false
    private lateinit var viewModel: HomeViewModel
    private var topTenPropertyList: List<Properties>? = null
    private val backStack = Stack<Int>()
    private lateinit var eventTrackingManager: EventTrackingManager
    private var clickedItemsMap = HashMap<String, String>()
    private var collapseProperties = false


    private fun searchAreaVisibility() {
        if (binding.searchAreaBtn.isGone) {
            binding.searchAreaBtn.visibility = View.VISIBLE
            // The button hides itself 4 seconds after it appears. Because this runs only when the
            // button is gone, repeated calls while it is showing don't start overlapping timers.
            object : CountDownTimer(4000, 1000) {
                override fun onFinish() {
                    binding.searchAreaBtn.visibility = View.GONE
                }

                override fun onTick(millisUntilFinished: Long) {

                }
            }.start()
        }
    }

    private fun searchThisAreaListener() {
        binding.searchAreaBtn.setOnClickListener {

            isComingToFavouriteFromBack = false
            isComingToBottomBarFromBack = false
            isComingToRankViewFromBack = false

            binding.searchView.setQuery("", false)
            binding.searchView.isIconified = false
            binding.searchView.clearFocus()

            isCitySearch = false
            backStack.clear()
            updateBottomBarIconsColor(0)
            binding.searchCardView.visibility = View.VISIBLE
            binding.parentBtmView.visibility = View.VISIBLE
            binding.rankView.visibility = View.VISIBLE
            binding.nearMe.visibility = View.VISIBLE
            binding.backHome.visibility = View.GONE
            binding.backViewOnMap.visibility = View.GONE
            binding.backOnLargeView.visibility = View.GONE

            // This map entry is overwritten on every tap, so it only ever holds the most recent
            // click label.
            clickedItemsMap["clicked"] = "search this area"

            val visibleRegion: VisibleRegion = mMap.projection.visibleRegion
            val nearLeft: LatLng = visibleRegion.nearLeft
            val nearRight: LatLng = visibleRegion.nearRight
            val farLeft: LatLng = visibleRegion.farLeft
            val farRight: LatLng = visibleRegion.farRight
            binding.alertCardView.visibility = View.GONE
            binding.maxFavouriteAlertCardView.visibility = View.GONE

            val currentCameraPosition = mMap.cameraPosition
            val currentCenter = currentCameraPosition.target
            binding.expandMenuSearch.visibility = View.VISIBLE
            // The fetch uses the camera's current centre and zoom, so the map stays where the user
            // panned it while new data loads.
            fetchDataForCurLoc(currentCenter, mMap.cameraPosition.zoom)

            // remove the existing extra
            intent?.let {
                if (it.hasExtra("map_favorite_list")) {
                    it.removeExtra("map_favorite_list")
                }
            }
            isFromAddToFavorite = false
        }
    }


    private fun fetchCityPropData(property: Properties) {
        showHideInfoScreen(View.GONE)
        // Pending property requests are cancelled first, so a slower earlier response can't
        // overwrite the results of this search.
        viewModel.cancelAllPropCalls()
        viewModel.fetchCityPropertyData(property)
    }


    /**
     * The property must carry a latitude and longitude, or the !! throws. The camera jumps
     * straight to zoom 14 on that point before the data is fetched.
     */
    fun fetchPropData(property: Properties) {
        showHideInfoScreen(View.GONE)
        viewModel.cancelAllPropCalls()
        val latLng = LatLng(
            property?.latitude!!,
            property.longitude!!
        )
        mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 14f))
        viewModel.fetchLocationData(
            property!!.latitude!!,
            property.longitude!!
        )

        // Marking the searched property as selected and forgetting the previous selection lets the
        // marker highlight start from this property.
        selectedMarker = MapClusterItem(property)
        previousMarkerSelected = null
    }


    private fun fetchDataForCurLoc(latLng: LatLng, zoomlevel: Float) {
        binding.searchAreaBtn.visibility = View.GONE
        binding.progressBar.visibility = View.VISIBLE
        // Marker icons are refreshed before mMap.clear() removes all markers, and both selection
        // references are dropped so neither points at a removed marker.
        refreshMarkerIcon()
        mMap.clear()
        selectedMarker = null
        previousMarkerSelected = null

        viewModel.fetchLocationData(
            latLng.latitude,
            latLng.longitude
        )
        mMap.moveCamera(
            CameraUpdateFactory.newLatLngZoom(
                LatLng(latLng.latitude, latLng.longitude),
                zoomlevel
            )
        )

    }


    private fun handleTopTenProperties() {
        // Get the current visible region of the map
        val visibleRegion = mMap.projection.visibleRegion
        // Only properties inside the map's current bounds are ranked. If renderedProperties is
        // null the list becomes empty, and the "no top ten" state shows. Every rendered property
        // must have a latitude and longitude, or the !! throws.
        val visibleProperties = renderedProperties?.filter { property ->
            val latLng = LatLng(property.latitude!!, property.longitude!!)
            visibleRegion.latLngBounds.contains(latLng)
        } ?: emptyList()
        // Sorting puts a score that doesn't parse as a number (such as "N/A") at the end, because
        // null compares lowest and the order is descending. The "N/A" entries are dropped after
        // the sort, and only then are the first 10 taken, so those ten are the highest-scoring
        // properties that have a number, e.g. 12 visible with 3 "N/A" gives at most 9 after
        // filtering and keeps all 9.
        topTenPropertyList = visibleProperties.sortedWith(compareByDescending { it.score?.toDoubleOrNull() })
            .filter { property ->
                property.score != "N/A"
            }
            .take(10)
        if (topTenPropertyList?.isNotEmpty() == true) {
            // The first non-empty ranking keeps whatever expanded state the items already have and
            // only sets the flag. Every later ranking collapses all items before the adapter is
            // built.
            if (!collapseProperties) {
                collapseProperties = true
            } else {
                topTenPropertyList?.forEach {
                    it.isExpanded = false
                }
            }
        }
        hideSoftKeyboard()
        showCard(binding.bottomId.id)
        bottomSheetRecyclerView = binding.topTenLayout.recyclerView
        bottomSheetRecyclerView.layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        val adapter = TopTenPropertyAdapter(
            topTenPropertyList,
            this, TOP_RANKING, this, ItemClickedListener()
        )
        bottomSheetRecyclerView.adapter = adapter
        // The empty state is decided after the adapter is set, so an empty list still shows an
        // empty recycler and disables the map's top-ten icon.
        if (topTenPropertyList!!.isNotEmpty()) {
            enableDisableMapTopTenListIcon(true)
            binding.topTenLayout.noTopTenContainer.visibility = View.GONE
        } else {
            enableDisableMapTopTenListIcon(false)
            binding.topTenLayout.noTopTenContainer.visibility = View.VISIBLE
        }
        // Returning to the rank view through back navigation skips the "rank_view_open" event once
        // and clears the flag, so the next fresh open is tracked again.
        if (!isComingToRankViewFromBack) {
            val bundle = Bundle()
            bundle.putString("event_timestamp", GlobalMethods.getCurrentDateAndTime())
            bundle.putString("is_location_enabled", Utils.isLocationEnabledAndPermitted(this).toString())
            bundle.putString("no_property_error", if (topTenPropertyList.isNullOrEmpty()) "true" else "false")
            bundle.putInt("number_of_properties_shown", if (topTenPropertyList.isNullOrEmpty()) 0 else topTenPropertyList!!.size)
            eventTrackingManager.trackClickedItem("rank_view_open", bundle)
        } else {
            isComingToRankViewFromBack = false
        }
    }

    /**
     * hide soft keyboard if it is open
     */
    private fun hideSoftKeyboard() {
        // With no focused view there is no window token to pass, so nothing is done. When there is
        // one, the window's input mode is also set to always hidden, so the keyboard stays down
        // afterwards.
        if (currentFocus != null) {
            val inputMethodManager =
                getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputMethodManager.hideSoftInputFromWindow(
                currentFocus!!.windowToken, 0
            )
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
        }
    }

    fun modalBottomSheet(clusterItem: MapClusterItem) {
        clusterItem.nationalAverage(nationalAverage)
    }


}
