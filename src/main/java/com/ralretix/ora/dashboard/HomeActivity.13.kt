package com.ralretix.ora.dashboard

import android.view.View
import android.widget.CheckBox
import androidx.appcompat.app.AppCompatActivity
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.ralretix.ora.databinding.ActivityHomeBinding
import com.ralretix.ora.interfaces.LastLocationListener
import com.ralretix.ora.model.FilterItem
import com.ralretix.ora.model.SearchFiltersResponse
import java.util.Locale

class HomeActivity : AppCompatActivity(), OnMapReadyCallback,
    GoogleMap.OnCameraMoveStartedListener, GoogleMap.OnMapClickListener, LastLocationListener,
    GoogleMap.OnCameraIdleListener {

    lateinit var binding: ActivityHomeBinding
    lateinit var viewModel: HomeViewModel

    private lateinit var mMap: GoogleMap

    var searchFiltersSaved:SearchFiltersResponse? = null
    var city: String? = null
    var state: String? = null
    private var isCitySearch: Boolean = false

    private var mostFrequentFactor: String = ""
    private var otherFactor:String = ""
    private val apartmentTypeCheckboxes: MutableList<CheckBox> = mutableListOf() // For handling apartment types

    // Function to build the search URL and pass it to the view model to retrieve filtered data from the API
    private fun passFiltersDataToApi() {
        var searchFilterURL = ""
        if(isCitySearch)
        {
             searchFilterURL = "https://ratings-api.example/property/ora/filters/?city=${city}&state=${state}"
        }
        else {
            // Without a city search the map camera's centre supplies the coordinates, so mMap must
            // already be initialised by onMapReady or this throws.
            val cameraPosition = mMap.cameraPosition
            val latLng = cameraPosition.target
            val currentLatitude = latLng.latitude
            val currentLongitude = latLng.longitude
            searchFilterURL =
                "https://ratings-api.example/property/ora/filters/?lat=${currentLatitude}&long=${currentLongitude}"
        }
            var oraMinValue = binding.filtersScreenLayout.minValue.text
            var oraMaxValue = binding.filtersScreenLayout.maxValue.text


            var apartmentTypesString: String = getSelectedApartmentTypes()
            var categoryName:String = ""
        // Only the category dropdown depends on the saved filters; when they or their
        // category_criteria are missing the category parameter is left out rather than failing.
        if(searchFiltersSaved!= null && searchFiltersSaved!!.data!=null && searchFiltersSaved!!.data!!.category_criteria!=null) {
            categoryName =
                searchFiltersSaved!!.data!!.category_criteria[binding.filtersScreenLayout.performanceFilterDropdown.selectedItemPosition]?.value
                    ?: ""
        }
            // min_ora and max_ora are always sent, even when the fields are empty, so the API
            // receives them as empty values; the optional parameters below are appended only when
            // non-empty.
            var url = searchFilterURL // Base URL
                .plus("&min_ora=${oraMinValue}")
                .plus("&max_ora=${oraMaxValue}")
            // Check if apartmentTypesString is not empty and append it if so
            if (apartmentTypesString.isNotEmpty()) {
                // Types arrive already comma-joined, for example "studio,loft", and are inserted
                // without URL encoding, as are the category and factor values.
                url = "$url&property_type=${apartmentTypesString}"
            }
            // Check if categoryName is not empty and append it if so
            if (categoryName.isNotEmpty()) {
                url = "$url&category=${categoryName}"
            }
            // Check if mostFrequentFactor is not empty and append it if so
            if (mostFrequentFactor.isNotEmpty()) {
                 url = "$url&most_frequent_factor=${mostFrequentFactor}"
            }
            // Check if otherFactor is not empty and append it if so
            if (otherFactor.isNotEmpty()) {
                url = "$url&other_factor=${otherFactor}"
            }

        println("my filters url now23 : url "+url)
            viewModel.fetchFilteredProperties(url)
            // The overlay stays visible until something calls this with false, since the fetch
            // result is not handled here.
            showHideApplyFiltersLoader(true)

    }

    // Show or hide loader when applying filters to data fetching from the API
    private fun showHideApplyFiltersLoader(condition:Boolean)
    {
        if(condition) {
            binding.filtersScreenLayout.overlay.visibility = View.VISIBLE
            binding.filtersScreenLayout.overlayLoader.visibility = View.VISIBLE
        }
        else {
            binding.filtersScreenLayout.overlay.visibility = View.GONE
            binding.filtersScreenLayout.overlayLoader.visibility = View.GONE
        }
    }

    // Collects the lowercased values of the checked apartment types as a comma-separated string
    private fun getSelectedApartmentTypes(): String {
        // With nothing checked this returns an empty string, which keeps property_type out of the
        // URL.
        val selectedApartmentTypes = mutableListOf<String>()
        apartmentTypeCheckboxes.forEachIndexed { index, checkBox ->
            if (checkBox.isChecked) {
               // Checkbox order must match apartment_types order, since the checkbox index picks
               // the item; a checked box with no saved filters throws on the non-null assertions.
               val value = (searchFiltersSaved!!.data!!.apartment_types[index] as FilterItem).value.lowercase(Locale.getDefault())
                selectedApartmentTypes.add(value)
            }
        }
         // Lowercasing uses the default locale, so the same label can produce different values on
         // devices with different languages.
         val apartmentTypesString: String = selectedApartmentTypes.joinToString(separator = ",")

        return apartmentTypesString
    }


}
