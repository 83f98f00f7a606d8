package com.ralretix.ora.dashboard

import android.os.Bundle
import android.view.View.GONE
import android.view.View.VISIBLE
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.Marker
import com.google.maps.android.clustering.ClusterManager
import com.ralretix.ora.GlobalMethods
import com.ralretix.ora.R
import com.ralretix.ora.databinding.ActivityHomeBinding
import com.ralretix.ora.interfaces.LastLocationListener
import com.ralretix.ora.map.CustomClusterRenderer
import com.ralretix.ora.model.MapClusterItem
import com.ralretix.ora.model.Properties

class HomeActivity : AppCompatActivity(), OnMapReadyCallback,
    GoogleMap.OnCameraMoveStartedListener, GoogleMap.OnMapClickListener,
    LastLocationListener, GoogleMap.OnCameraIdleListener {

    private lateinit var mMap: GoogleMap
    lateinit var binding: ActivityHomeBinding
    lateinit var viewModel: HomeViewModel

    private var clusterManager: ClusterManager<MapClusterItem>? = null
    private var renderer: CustomClusterRenderer? = null

    private var selectedMarker: MapClusterItem? = null
    private var previousMarkerSelected: MapClusterItem? = null
    private var highlightedMarker: Marker? = null

    private var searchCategory: String = ""

    var nationalAverage: Float = 0f

    private var noPropertyError = false

    private var mStartTime: Long = 0

    var isGPS = false

    private lateinit var imageCloseEditText: ImageView
    private var isInitialLoad = false
    private var hideShowMarkersList: ArrayList<Properties> = ArrayList()
    private var visibleProperties: ArrayList<Properties> = ArrayList()

    private fun clusterListeners() {
        // highlight the currently selected marker, if it is rendered
        val marker = renderer?.getMarker(selectedMarker)
        marker?.setIcon(BitmapDescriptorFactory.fromResource(R.drawable.selected_marker))

        clusterManager?.setOnClusterClickListener { cluster ->
            if (::mMap.isInitialized) {
                mMap.animateCamera(
                        CameraUpdateFactory.newLatLngZoom(
                                cluster.position,
                                mMap.cameraPosition.zoom + 1
                        )
                )
            }
            // Returning true consumes the click, so the default cluster handling does not run as
            // well.
            true
        }

        // manage infoWindow
        clusterManager?.setOnClusterItemClickListener { item ->
            binding.viewAllPropsId!!.viewAllPropsRoot.visibility = GONE
            binding.viewAllFavouritePropsId.viewAllPropsRoot.visibility = GONE
            binding.recyclerViewProp.visibility = GONE

            if (::mMap.isInitialized) {
                mMap.animateCamera(
                        CameraUpdateFactory.newLatLngZoom(
                                item.position,
                                mMap.cameraPosition.zoom
                        )
                )
            }

            // Clicking the already selected item only recentres the camera; returning here keeps
            // its highlight instead of resetting it to the score colour.
            if (selectedMarker == item) {
                return@setOnClusterItemClickListener true
            }

            /**
             * After selection of Main marker , previous selected marker is re-added if needed and its
             * icon is reset according to its score
             */
            selectedMarker?.let {
                previousMarkerSelected = it
                val marker: Marker? = renderer?.getMarker(it)
                // A null marker means the previous item is not rendered on its own (it was pulled
                // out of the cluster set or is inside a cluster), so it is put back and
                // reclustered before its icon is reset.
                if (marker == null) {
                    clusterManager?.addItem(it)
                    clusterManager?.cluster()
                    highlightedMarker?.remove()
                }
                // The score string drives the colour; "N/A" and "DD" must be matched before any
                // toFloat call, since toFloat throws NumberFormatException on them or on any other
                // non-numeric text such as "null" from a null score.
                val changeMarker = it.property?.score.toString()
                val favourite = GlobalMethods.isFavourite(previousMarkerSelected?.property?.jtaId)
                val markerDescriptor = when {
                    favourite -> {
                        when {
                            changeMarker == "N/A" -> BitmapDescriptorFactory.fromResource(R.drawable.ic_heart_black)
                            changeMarker == "DD" -> BitmapDescriptorFactory.fromResource(R.drawable.ic_heart_black)
                            // Score bands overlap the slots a fractional score can fall between:
                            // 79.5 is in neither 60..79 nor 80..100 and 59.5 misses both middle
                            // bands, so such values drop through to the red icon.
                            changeMarker.toFloat() in 80.0..100.0 -> BitmapDescriptorFactory.fromResource(R.drawable.ic_heart_lime)
                            changeMarker.toFloat() in 60.0..79.0 -> BitmapDescriptorFactory.fromResource(R.drawable.ic_heart_green)
                            changeMarker.toFloat() in 40.0..59.0 -> BitmapDescriptorFactory.fromResource(R.drawable.ic_heart_orange)
                            else -> BitmapDescriptorFactory.fromResource(R.drawable.ic_heart_red)
                        }
                    }
                    else -> {
                        when {
                            changeMarker == "N/A" -> BitmapDescriptorFactory.fromResource(R.drawable.black_marker)
                            changeMarker == "DD" -> BitmapDescriptorFactory.fromResource(R.drawable.black_marker)
                            changeMarker.toFloat() in 80.0..100.0 -> BitmapDescriptorFactory.fromResource(R.drawable.lime_marker)
                            changeMarker.toFloat() in 60.0..79.0 -> BitmapDescriptorFactory.fromResource(R.drawable.green_marker)
                            changeMarker.toFloat() in 40.0..59.0 -> BitmapDescriptorFactory.fromResource(R.drawable.orange_marker)
                            else -> BitmapDescriptorFactory.fromResource(R.drawable.red_marker)
                        }
                    }
                }
                renderer?.getMarker(previousMarkerSelected)?.setIcon(markerDescriptor)
            }
            // The new selection is set only after the previous marker's icon is restored, because
            // the restore step reads selectedMarker as the old item.
            selectedMarker = item

            // Highlight the newly selected marker
            renderer?.getMarker(selectedMarker)?.setIcon(BitmapDescriptorFactory.fromResource(R.drawable.selected_marker))

            showHideInfoScreen(VISIBLE)
            logMarkerClickedEvent(item.property)

            // A zero national average is treated as unset, so the value from GlobalMethods is used
            // instead.
            selectedMarker?.nationalAverage(if (this.nationalAverage == 0f) GlobalMethods.nationalAverage else this.nationalAverage)

            viewModel.setInfoProp(item)
            setPropertyTextOnSearchView(item.title)
            return@setOnClusterItemClickListener true
        }
    }


    private fun logMarkerClickedEvent(clickedProperty: Properties) {
        var naProperty = 0
        var naProperty40 = 0
        var naProperty60 = 0
        var naProperty80 = 0
        var naProperty100 = 0

        // Used to calculate number of properties with different Ora's
        for (property in visibleProperties) {
            val score: String? = property.score
            score?.let {
                if (score == "N/A")
                    naProperty++
                else {
                    // The score is truncated toward zero before banding, so 39.9 counts in the
                    // 0..39 bucket and 79.6 in 60..79; values above 100 or below 0 fall in no
                    // bucket and are left out of every count.
                    val oraValue = score.toFloat().toInt()
                    when (oraValue) {
                        in 0..39   -> naProperty40++
                        in 40..59  -> naProperty60++
                        in 60..79  -> naProperty80++
                        in 80..100 -> naProperty100++
                    }
                }
            }
        }

        // Whole seconds since mStartTime, truncated by integer division; 4999 ms gives 4.
        val timeSpent = (System.currentTimeMillis() - mStartTime) / 1000

        val bundle = Bundle()
        bundle.putString("event_timestamp", GlobalMethods.currentDateAndTime)
        bundle.putInt("time_spent", timeSpent.toInt())   // Seconds since mStartTime
        bundle.putString("is_location_enabled", isGPS.toString())
        bundle.putString("no_property_error", noPropertyError.toString())
        bundle.putInt("number_of_properties_shown", visibleProperties.size)   // number of properties visible to user
        bundle.putInt("prop_na", naProperty)
        bundle.putInt("prop_40", naProperty40)
        bundle.putInt("prop_60", naProperty60)
        bundle.putInt("prop_80", naProperty80)
        bundle.putInt("prop_100", naProperty100)

        // Used for Search Fragment Filter
        var isMarkerClickFromMap = false
        var apartmentType = ""
        var searchApartmentText = "Not Available"
        var searchAddressText = "Not Available"

        // Apartment Name Check
        binding.propertySearchIncludeView.propertySearchView.query?.let {
            if (it.length > 0) {
                isMarkerClickFromMap = true
                searchApartmentText = it.toString()

            }
        }

// Address Search Check
        binding.addressSearchIncludeView.addressSearchView.query?.let {
            if (it.length > 0) {
                searchAddressText = it.toString()
                isMarkerClickFromMap = true
            }
        }
// All Radio Button Check
        if (binding.allChecked.isChecked) {
            apartmentType = "All"
            isMarkerClickFromMap = true
        }
// Conventional Radio Button Check
        else if (binding.conventionalCheckbox.isChecked) {
            apartmentType = "Conventional"
            isMarkerClickFromMap = true
        }  // Student Radio Button Check
        else if (binding.studentCheckbox.isChecked) {
            apartmentType = "Student"
            isMarkerClickFromMap = true
        }  // Senior Radio Button Check
        else if (binding.seniorCheckbox.isChecked) {
            apartmentType = "Senior Housing"
            isMarkerClickFromMap = true
        }    // If none radio button is selected
        else {
            apartmentType = "All"
        }

        var oraMin = binding.textInputOraMin.text.toString()  // ora min
        var oraMax = binding.textInputOraMax.text.toString()  // ora max

        // An empty oraMin defaults to 0
        if (oraMin.isEmpty()) oraMin = "0"

        // An empty oraMax defaults to 100
        if (oraMax.isEmpty()) oraMax = "100"

        // The filter counts as enabled if Ora Min or Ora Max differs from the default
        if (oraMin != "0" || oraMax != "100") {
            isMarkerClickFromMap = true
        }

        /**
         * Apartment Type is categorized by the radio buttons and not by property website availablility
         */

        bundle.putString("apartment_type", apartmentType) // type property
        bundle.putString("website_available", (clickedProperty.website != null).toString())  // type property
        bundle.putString("mobile_available", (clickedProperty.phone != null).toString()) // type property

        // Only when it is not the initial load and a search category is set
        if (!isInitialLoad && searchCategory.isNotEmpty()) {
            bundle.putString("search_category", this.searchCategory)
            bundle.putString("search_filter_enabled", (isMarkerClickFromMap).toString())
            bundle.putString("search_filter_apartment", searchApartmentText)
            bundle.putString("search_filter_address", searchAddressText)
            // Both bounds are parsed here; non-numeric text in either field throws
            // NumberFormatException at this point.
            bundle.putInt("ora_min", oraMin.toFloat().toInt())
            bundle.putInt("ora_max", oraMax.toFloat().toInt())
        }
        // Single Property's Details

        val score: Int = if (clickedProperty.score != "N/A")
            clickedProperty.score!!.toFloat().toInt()
        else 0

        bundle.putInt("ora_score", score)

        bundle.putString("prop_name", clickedProperty.name)
        bundle.putString("prop_MSA", clickedProperty.msa)
        bundle.putString("prop_Company", clickedProperty.companyName)
        bundle.putString("prop_JTA", clickedProperty.jtaId)
        bundle.putString("prop_Company_JTC", clickedProperty.jtcId)
        bundle.putString("prop_city", clickedProperty.city)
        bundle.putString("prop_state", clickedProperty.state)
        bundle.putString("prop_zip", clickedProperty.zip)
        val isFavourite = GlobalMethods.isFavourite(clickedProperty.jtaId)  // checking if property is already favourite
        bundle.putString("is_fave", if (isFavourite) "true" else "false")
    }


    private fun addItems(listOfProp: MutableList<Properties>) {
        binding.recyclerViewProp.visibility = GONE

        // If Property is selected on Map
        if (selectedMarker != null) {
            // The selected property is removed from the batch and from hideShowMarkersList so it
            // is not added twice; addSearchedMarker shows it separately.
            listOfProp.remove(selectedMarker!!.property)
            hideShowMarkersList.remove(selectedMarker!!.property)

            addSearchedMarker()

            showHideInfoScreen(VISIBLE)

            selectedMarker?.nationalAverage = this.nationalAverage

            selectedMarker?.let { marker ->
                marker.nationalAverage(if (this.nationalAverage == 0f) GlobalMethods.nationalAverage else this.nationalAverage)

                viewModel.setInfoProp(marker)
            }

            if (::mMap.isInitialized) {
                println("on move camera")

                // The camera jumps straight to the selection at zoom 14 with no animation, so the
                // info screen and map agree at once.
                mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(selectedMarker!!.position, 14f))
            }
        } else {
            if (::mMap.isInitialized) {
                // Without a selection the current zoom is reapplied, leaving the view where it
                // was.
                mMap.moveCamera(CameraUpdateFactory.zoomTo(mMap.cameraPosition.zoom))
            }
        }

        // The shared lookup is cleared before refilling so it holds only items from this batch.
        GlobalMethods.markersMap.clear()

        listOfProp.forEach {
            val mapClusterItem = MapClusterItem(it)

            // Each item gets the raw nationalAverage, which may still be 0; the fallback to
            // GlobalMethods is applied only when an item is selected.
            mapClusterItem.nationalAverage = this.nationalAverage

            clusterManager?.addItem(mapClusterItem)

            GlobalMethods.updateMarkersMap(it, mapClusterItem)
        }
        // One cluster pass after all items are added, rather than one per item.
        clusterManager?.cluster()

        binding.progressBar.visibility = GONE

        imageCloseEditText.setPadding(0, 0, 30, 0)
        // Listeners are bound after items are added so the selected marker lookup at the top of
        // clusterListeners can find a rendered marker.
        clusterListeners()
    }


}
