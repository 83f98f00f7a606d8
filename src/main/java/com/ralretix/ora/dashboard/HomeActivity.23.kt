package com.ralretix.ora.dashboard

import android.view.View
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.maps.android.clustering.ClusterManager
import com.ralretix.ora.databinding.ActivityHomeBinding
import com.ralretix.ora.interfaces.ItemClicked
import com.ralretix.ora.interfaces.LastLocationListener
import com.ralretix.ora.model.MapClusterItem
import com.ralretix.ora.model.Properties

class HomeActivity : AppCompatActivity(),
    OnMapReadyCallback,
    GoogleMap.OnCameraMoveStartedListener,
    GoogleMap.OnMapClickListener,
    LastLocationListener,
    GoogleMap.OnCameraIdleListener {

    /**
     * Reacts to clicks on search results, on "view on map" actions from the top-ranking
     * and favourite lists, and on favourite icons.
     */
    inner class ItemClickedListener: ItemClicked {
        override fun onClick(position: Int, property: Properties, isCityData: Boolean) {
            // The click is logged before any view or search state changes, so the event records
            // the lists as they were when the user tapped.
            logSearchItemClickEvent(isCityData, cityListData, propertiesData, property)
            binding.didYouMeanPropTv.visibility = View.GONE
            binding.noPropertyFound.visibility = View.GONE
            binding.didYouMeanCityTv.visibility = View.GONE
            binding.noCityFound.visibility = View.GONE
            if (!isCityData) {
                isCitySearch = false
                searchCategory = "Property"
                clickedItemsMap["clicked"] = "property clicked"

                binding.alertCardView.visibility = View.GONE
                binding.maxFavouriteAlertCardView.visibility = View.GONE

                // Old markers are cleared before the new fetch so results from the previous search
                // never mix with the one being loaded.
                clusterManager?.clearItems()
                // Throws if the property has no name, so property results are expected to always
                // carry one.
                setPropertyTextOnSearchView(property.name!!)
                binding.recyclerViewProp.visibility = View.GONE
                binding.propertiesTvLabel.visibility = View.GONE
                binding.cityLabelTv.visibility = View.GONE
                binding.cityDivider.visibility = View.GONE
                binding.cityRecyclerView.visibility = View.GONE
                binding.expandMenuSearch.visibility = View.VISIBLE
                binding.progressBar.visibility = View.VISIBLE
                binding.bottomId.visibility = View.GONE

                // Only one result panel is open at a time; whichever is visible is closed together
                // with the expanded search card.
                if (binding.propertyRvCardView.visibility == View.VISIBLE) {
                    binding.propertyRvCardView.visibility = View.GONE
                    binding.expandedSearchCardView.visibility = View.GONE
                    isExpandedSearchVisible = false
                } else if (binding.addressRvCardView.visibility == View.VISIBLE) {
                    binding.addressRvCardView.visibility = View.GONE
                    binding.expandedSearchCardView.visibility = View.GONE
                    isExpandedSearchVisible = false
                }
                // The progress bar shown above stays visible until this fetch finishes.
                fetchPropData(property)
            } else {
                isCitySearch = true
                searchCategory = "City"
                // The chosen city and state are kept so later city-scoped actions know which area
                // is being shown.
                city = property.city
                state = property.state

                binding.alertCardView.visibility = View.GONE
                binding.maxFavouriteAlertCardView.visibility = View.GONE
                clusterManager?.clearItems()
                // A city result is shown as "city, state", while a property result shows only its
                // name.
                setPropertyTextOnSearchView("${property.city}, ${property.state}")
                // Right padding on the close icon applies to city searches only; the property
                // branch leaves it unchanged.
                imageCloseEditText.setPadding(0,0,30,0)
                binding.recyclerViewProp.visibility = View.GONE
                binding.progressBar.visibility = View.VISIBLE
                binding.bottomId.visibility = View.GONE
                binding.expandMenuSearch.visibility = View.VISIBLE
                if (binding.propertyNameCardView.visibility == View.VISIBLE) {
                    binding.propertyNameCardView.visibility = View.GONE
                    binding.expandedSearchCardView.visibility = View.GONE
                }
                fetchCityPropData(property)
            }
        }

        override fun onClick(position: Int, from: String, property: Properties) {
            when (from) {
                TOP_RANKING -> {
                    logExploreMapOpenEvent("Rank View - View on Map")

                    viewingFrom = TOP_RANKING
                    showingSmallViewFrom = "Rank View"
                    binding.searchCardView.visibility = View.GONE
                    // Invisible rather than gone, so the bottom view keeps its space and the
                    // layout does not shift while viewing on the map.
                    binding.parentBtmView.visibility = View.INVISIBLE
                    binding.backViewOnMap.visibility = View.VISIBLE
                    binding.backOnLargeView.visibility = View.GONE
                    binding.rankView.visibility = View.GONE
                    binding.nearMe.visibility = View.GONE
                    binding.bottomId.visibility = View.GONE
                    // Leaves the list screen's entry on the back stack before the map is shown, so
                    // going back from here does not reopen that list.
                    backStack.pop()
                    // Keeps the tapped property as the selected marker so the cluster built below
                    // can single it out among the others.
                    selectedMarker = MapClusterItem(property)
                    topTenPropertyList?.isEmpty()
                    clusterManager?.clearItems()
                    // An empty or missing top-ranking list shows the "No Properties found" alert
                    // instead of an empty map.
                    if (!topTenPropertyList.isNullOrEmpty()) {
                        // The map's working list becomes the top-ranking list, so later map
                        // actions act on these properties and not on the last search.
                        propertyList = topTenPropertyList!!
                        setUpCluster(topTenPropertyList!!.toMutableList())
                        setUpTopTenProperties(topTenPropertyList!!)
                    } else {
                        binding.alertIncludeView.descAlertTv.text = "No Properties found"
                        binding.alertCardView.visibility = View.VISIBLE
                        binding.progressBar.visibility = View.GONE
                        showHideInfoScreen(View.GONE)
                        binding.recyclerViewProp.visibility = View.GONE
                    }
                    logPropClick(topTenPropertyList, property, from)
                }
                FAVOURITE -> {
                    logExploreMapOpenEvent("My Favorites - View on Map")

                    viewingFrom = FAVOURITE
                    showingSmallViewFrom = "My Favorites"
                    binding.searchCardView.visibility = View.GONE
                    binding.parentBtmView.visibility = View.INVISIBLE
                    binding.backViewOnMap.visibility = View.VISIBLE
                    binding.backOnLargeView.visibility = View.GONE
                    binding.rankView.visibility = View.GONE
                    binding.nearMe.visibility = View.GONE
                    binding.favouriteListCard.visibility = View.GONE
                    backStack.pop()
                    selectedMarker = MapClusterItem(property)
                    clusterManager?.clearItems()
                    if (!favoriteAdapterList.isNullOrEmpty()) {
                        // The map uses the favourites adapter's list, so the markers match what
                        // the favourites screen was showing.
                        propertyList = favoriteAdapterList
                        setUpCluster(propertyList.toMutableList())
                    } else {
                        binding.alertIncludeView.descAlertTv.text = "No Properties found"
                        binding.alertCardView.visibility = View.VISIBLE
                        binding.progressBar.visibility = View.GONE
                        showHideInfoScreen(View.GONE)
                        binding.recyclerViewProp.visibility = View.GONE
                    }

                    logPropClick(favouritePropertiesList, property, from)
                }
            }
        }

        /**
         * Returns the result of the add or remove so the caller can update the icon state.
         */
        override fun onClickFavouriteIcon(property: Properties, from: String): Boolean {
            return addOrRemovePropertyFromFavourite(property, from)
        }

    }
}
