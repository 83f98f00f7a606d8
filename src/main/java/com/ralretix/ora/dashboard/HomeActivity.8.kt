package com.ralretix.ora.dashboard

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.clustering.ClusterManager
import com.ralretix.ora.GlobalMethods
import com.ralretix.ora.databinding.ActivityHomeBinding
import com.ralretix.ora.interfaces.LastLocationListener
import com.ralretix.ora.model.MapClusterItem
import com.ralretix.ora.model.Properties

class HomeActivity : AppCompatActivity(), OnMapReadyCallback,
GoogleMap.OnCameraMoveStartedListener,
    GoogleMap.OnMapClickListener,
    LastLocationListener, GoogleMap.OnCameraIdleListener {

    lateinit var binding: ActivityHomeBinding
    private lateinit var mMap: GoogleMap
    private var clusterManager: ClusterManager<MapClusterItem>? = null
    lateinit var viewModel: HomeViewModel
    private var topTenPropertyList: List<Properties>? = null
    private var nearByPropertyList: List<Properties>? = null
    private var noPropertyError = false
    private var selectedMarker: MapClusterItem? = null
    var isGPS = false
    private var visibleProperties = ArrayList<Properties>()

    var nationalAverage = 0.0f
    private var propertyList : List<Properties>?=null

    private fun observerPropData() {
        viewModel.propList.observe(this) { data ->
            if (topTenPropertyList.isNullOrEmpty()) {
            }
            // Old markers are dropped before either branch, so an empty or null result leaves the
            // map with no clusters.
            clusterManager?.clearItems()
            if (data != null && data.properties.isNotEmpty()) {

                visibleProperties.clear()
                // This replaces the list reference with the observed data rather than copying into
                // it. The cast throws if the properties list is not an ArrayList.
                visibleProperties = data.properties as ArrayList<Properties>
                noPropertyError = false
                nearByPropertyList = data.properties

                nationalAverage = data.nationalAverage

                // A zero average from the response is treated as missing and replaced by the
                // global value.
                if (nationalAverage == 0.0f)
                    nationalAverage = GlobalMethods.nationalAverage

                try {
                    // The label is only updated for an average of at least 1, because toInt
                    // truncates. An average of 0.7 leaves the previous text in place.
                    if (nationalAverage.toInt() > 0) {
                        binding.nationalAverageValue.text = nationalAverage.toString()
                    }
                } catch (e: Exception) {
                    println(("Error : " + e.message))
                }

                // The cluster and the top-ten list are both built from the same list that is kept
                // in propertyList.
                propertyList = data.properties
                setUpCluster(data.properties)
                setUpTopTenProperties(data.properties)
            } else {
                // With no data, the alert card is shown and the progress bar, info screen and list
                // are hidden.
                noPropertyError = true
                binding.alertIncludeView.descAlertTv.text = "No Properties found"
                binding.alertCardView.visibility = View.VISIBLE
                binding.progressBar.visibility = View.GONE
                showHideInfoScreen(View.GONE)
                binding.recyclerViewProp.visibility = View.GONE
            }
        }
    }

    private fun logPropertyClickedLoadedEvent(visibleProperties: List<Properties>) {

        var propNa = 0
        var prop40 = 0
        var prop60 = 0
        var prop80 = 0
        var prop100 = 0

        for (item in visibleProperties) {

            when (item.score) {
                "N/A" -> {
                    propNa++
                }
                null -> {
                    // properties without a score are not counted
                }
                else -> {
                    // Any score other than "N/A" or null must parse as a number, or toFloat
                    // throws. A fractional score is truncated, so "39.9" counts in the under-40
                    // bucket. Values above 100 or below 0 land in no bucket.
                    val score = item.score!!.toFloat().toInt()
                    if (score in 0..39)
                        prop40++
                    else if (score in 40..59)
                        prop60++
                    else if (score in 60..79)
                        prop80++
                    else if (score in 80..100)
                        prop100++
                }
            }

        }

        var isFilterSet = false
        var searchFilterApartment = "Not Available"
        var searchFilterAddress = "Not Available"
        var apartmentType = ""

        if (binding.propertySearchIncludeView.propertySearchView.query.toString().isNotEmpty()) {
            isFilterSet = true
            searchFilterApartment = binding.propertySearchIncludeView.propertySearchView.query.toString()
        }

        if (binding.addressSearchIncludeView.addressSearchView.query.toString().isNotEmpty()) {
            isFilterSet = true
            searchFilterAddress = binding.addressSearchIncludeView.addressSearchView.query.toString()
        }

        if (binding.allChecked.isChecked) {
            apartmentType = "All"
            isFilterSet = true
        }

        if (binding.conventionalCheckbox.isChecked) {
            // When "All" is checked, the individual type boxes add nothing, so the type stays
            // "All".
            if (!binding.allChecked.isChecked) {
                apartmentType =
                    if (apartmentType.isEmpty()) "Conventional" else "$apartmentType , "+"Conventional"
                isFilterSet = true
            }
        }

        if (binding.studentCheckbox.isChecked) {
            if (!binding.allChecked.isChecked) {
                apartmentType = if (apartmentType.isEmpty()) "Student" else "$apartmentType , "+"Student"
                isFilterSet = true
            }
        }

        if (binding.seniorCheckbox.isChecked) {
            if (!binding.allChecked.isChecked) {
                apartmentType = if (apartmentType.isEmpty()) "Senior Housing" else "$apartmentType , "+"Senior Housing"
                isFilterSet = true
            }
        }

        // with no type box checked the type is reported as "All"
        if (!binding.allChecked.isChecked && !binding.conventionalCheckbox.isChecked &&
            !binding.studentCheckbox.isChecked && !binding.seniorCheckbox.isChecked)
            apartmentType = "All"

        val oraMinVal = binding.textInputOraMin.text.toString()
        val oraMaxVal = binding.textInputOraMax.text.toString()


        // An empty minimum means 0 and an empty maximum means 100. Non-numeric text throws in
        // toFloat.
        val oraMin = if (oraMinVal.isEmpty())
            0
        else
            oraMinVal.toFloat().toInt()

        val oraMax = if (oraMaxVal.isEmpty())
            100
        else
            oraMaxVal.toFloat().toInt()

        // Only a typed value other than the defaults counts as a filter. The check is on the text,
        // so "0.0" still sets the flag while "0" does not.
        if ((oraMinVal.isNotEmpty() && oraMinVal != "0") || (oraMaxVal.isNotEmpty() && oraMaxVal != "100"))
            isFilterSet = true

        val bundle = Bundle()

        bundle.putString("event_timestamp", GlobalMethods.currentDateAndTime)
        bundle.putString("is_location_enabled", isGPS.toString())
        bundle.putString("no_property_error", noPropertyError.toString())
        bundle.putString("search_category", "Property")
        bundle.putInt("number_of_properties_shown", visibleProperties.size)
        bundle.putInt("prop_na", propNa)
        bundle.putInt("prop_40", prop40)
        bundle.putInt("prop_60", prop60)
        bundle.putInt("prop_80", prop80)
        bundle.putInt("prop_100", prop100)
        bundle.putString("search_filter_enabled", isFilterSet.toString())
        bundle.putString("search_filter_apartment", searchFilterApartment)
        bundle.putString("search_filter_address", searchFilterAddress)
        bundle.putInt("ora_min", oraMin)
        bundle.putInt("ora_max", oraMax)
        bundle.putString("apartment_type", apartmentType)
        selectedMarker?.let {
            // For the selected marker, an "N/A" score is reported as 0. Any other score must be
            // numeric.
            val oraScore = if (it.property.score == "N/A") {
                0
            } else {
                it.property.score!!.toFloat().toInt()
            }

            // Website and phone availability are derived only from whether the fields are
            // non-null.
            bundle.putString("website_available", (it.property.website != null).toString())
            bundle.putString("mobile_available", (it.property.phone != null).toString())
            bundle.putInt("ora_score", oraScore)
        }

    }

    private fun observerSearchCityData() {
        viewModel.citySearchData.observe(this) {
            if (it != null) {

                visibleProperties.clear()
                // The cast throws unless the search result's list is an ArrayList. The event is
                // logged with that list before the map and list are updated.
                visibleProperties = it.properties as ArrayList<Properties>
                propertyList = it.properties as ArrayList<Properties>

                logSearchResultLoadedEvent(visibleProperties)

                // A null average from the search is treated like zero and falls back to the global
                // value.
                nationalAverage = it.nationalAverage ?: 0.0f

                if (nationalAverage == 0.0f)
                    nationalAverage = GlobalMethods.nationalAverage

                try {
                    if (nationalAverage.toInt() > 0) {
                        binding.nationalAverageValue.text = nationalAverage.toString()
                    }
                } catch (e: Exception) {
                    println(("Error : " + e.message))
                }

                val adapterPropertyList = ArrayList<Properties>().apply { addAll(it.properties) }
                // This throws if topTenPropertyList is still null when a search result arrives.
                if (topTenPropertyList!!.isEmpty()) {
                }

                if (visibleProperties.isNotEmpty()) {
                    noPropertyError = false
                }
                clusterManager?.clearItems()
                if (it.properties.isNotEmpty()) {

                    // The camera only moves once the map is ready. It centres on the first result
                    // at zoom 10, and that result's coordinates must be non-null.
                    if (::mMap.isInitialized) {
                        mMap.moveCamera(
                            CameraUpdateFactory.newLatLngZoom(
                                LatLng(
                                    it.properties[0].latitude!!,
                                    it.properties[0].longitude!!
                                ), 10.0f
                            )
                        )
                    }
                    setUpCluster(it.properties)
                    setUpTopTenProperties(it.properties)

                    // A non-empty result collapses the expanded search card.
                    if (binding.expandedSearchCardView!!.visibility == View.VISIBLE) {
                        binding.expandedSearchCardView!!.visibility = View.GONE
                    }
                } else {
                    // An empty search result hides the progress bar, info screen and list, but
                    // does not show the alert card.
                    binding.progressBar.visibility = View.GONE
                    showHideInfoScreen(View.GONE)
                    binding.recyclerViewProp.visibility = View.GONE
                    noPropertyError = true
                }


            }

        }
    }
}
