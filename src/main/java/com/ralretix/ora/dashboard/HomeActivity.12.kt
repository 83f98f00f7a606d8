package com.ralretix.ora.dashboard

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.TypedValue
import android.view.ContextThemeWrapper
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.CheckBox
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.ralretix.ora.GlobalMethods
import com.ralretix.ora.R
import com.ralretix.ora.databinding.ActivityHomeBinding
import com.ralretix.ora.events.EventTrackingManager
import com.ralretix.ora.interfaces.LastLocationListener
import com.ralretix.ora.model.FilterItem
import com.ralretix.ora.model.MapClusterItem
import com.ralretix.ora.model.Properties
import com.ralretix.ora.model.SearchFiltersResponse
import com.ralretix.ora.utility.Utils
import java.net.URLEncoder
import java.nio.charset.StandardCharsets

class HomeActivity: AppCompatActivity(), OnMapReadyCallback, GoogleMap.OnCameraMoveStartedListener,
    GoogleMap.OnMapClickListener, LastLocationListener, GoogleMap.OnCameraIdleListener{
    lateinit var binding: ActivityHomeBinding
    private var isSharing = false
    var nationalAverage = 0f
    var searchFiltersSaved: SearchFiltersResponse? = null
    private var selectedMarker: MapClusterItem? = null
    private val apartmentTypeCheckboxes = mutableListOf<CheckBox>()
    private var mostFrequentFactor: String = ""
    private var otherFactor: String = ""
    private var showingSmallViewFrom: String = ""

    lateinit var eventTrackingManager: EventTrackingManager

    private fun logLargeViewShowEvent(property: Properties?, apartmentType: String?) {
        property?.let {
            // A score of "N/A" is logged as 0. Any other value must parse as a float and is
            // truncated, so "78.9" becomes 78. A null or non-numeric score throws here.
            val scoreClicked = if (it.score == "N/A") 0 else it.score!!.toFloat().toInt()
            val eventBundle = Bundle().apply {
                putString(
                    "event_timestamp",
                    GlobalMethods.currentDateAndTime
                )
                putString("is_fave", if (GlobalMethods.isFavourite(it.jtaId)) "true" else "false")
                putString("website_available", it.website.isNullOrEmpty().not().toString())
                putString("mobile_available", it.phone.isNullOrEmpty().not().toString())
                putInt("ora_score", scoreClicked)
                putString("prop_JTA", it.jtaId)
                putString(
                    "apartment_type",
                    if (apartmentType.isNullOrEmpty() || apartmentType == "null") "Not Available" else apartmentType
                )
            }
            eventTrackingManager.trackClickedItem(
                "property_details_large",
                bundle = eventBundle
            )
            // Clears the small-view origin once the large view has been logged, so a later event
            // does not inherit it. It is cleared only when a property was given.
            showingSmallViewFrom = ""
        }
    }

    private fun logWhatIsOraOpenEvent(from: String) {
        val eventBundle = Bundle().apply {
            putString("event_timestamp", GlobalMethods.currentDateAndTime)
            putString("from", from)
        }
        eventTrackingManager.trackClickedItem(
            "what_is_ora_open",
            bundle = eventBundle
        )
    }

    private fun logBottomNavClick(from: String) {
        val eventBundle = Bundle().apply {
            putString("event_timestamp", GlobalMethods.currentDateAndTime)
            putString("menu_label", from)
        }
        eventTrackingManager.trackClickedItem(
            "bottom_nav_click",
            bundle = eventBundle
        )
    }

    private fun logExploreMapOpenEvent(from: String) {
        val eventBundle = Bundle().apply {
            putString("event_timestamp", GlobalMethods.currentDateAndTime)
            putString("is_location_enabled", Utils.isLocationEnabledAndPermitted(this@HomeActivity).toString())
            putString("from", from)
        }
        eventTrackingManager.trackClickedItem(
            "explore_map_open",
            bundle = eventBundle
        )
    }

    private fun logWhatIsPopupClickEvent(from: String) {
        val eventBundle = Bundle().apply {
            putString("event_timestamp", GlobalMethods.currentDateAndTime)
            putString("from", from)
        }
        eventTrackingManager.trackClickedItem(
            "what_is_ora_popup",
            bundle = eventBundle
        )
    }

    private fun logMoreOptionClickEvent(menu: String) {
        val eventBundle = Bundle().apply {
            putString("event_timestamp", GlobalMethods.currentDateAndTime)
            putString("menu_label", menu)
        }
        eventTrackingManager.trackClickedItem(
            "more_option_selection",
            bundle = eventBundle
        )
    }

    private fun shareProperty() {
        // The flag stays set for a fixed second, whether or not a marker was selected and the
        // chooser was shown.
        isSharing = true
        selectedMarker?.let { marker ->
            val encodedPropName = URLEncoder.encode(marker.property.propName, StandardCharsets.UTF_8.toString())
            val shareText = "Check out this property: ${marker.property.propName}\n${getString(R.string.share_link)}?jta_id=${marker.property.jtaId}&name=$encodedPropName"
            val shareIntent = Intent(Intent.ACTION_SEND).apply {
                type = "text/plain"
                putExtra(Intent.EXTRA_TEXT, shareText)
            }
            startActivity(Intent.createChooser(shareIntent, "Share via"))
        }
        // Clear the sharing flag shortly after the chooser has been shown
        Handler(Looper.getMainLooper()).postDelayed({
            isSharing = false
        }, 1000)
    }

    /**
     * Returns true if anything differs from the default state: a 0..100 range, no apartment types,
     * the first performance entry, and no factor chip. Text is compared through CharSequence
     * equality against "0" and "100", so a value formatted as "0.0" counts as changed.
     */
    private fun checkUnsavedFiltersChanges(): Boolean {
        val currentMinValue = binding.filtersScreenLayout.minValue.text
        val currentMaxValue = binding.filtersScreenLayout.maxValue.text
        val selectedApartmentTypes = getSelectedApartmentTypes()
        val currentPerformanceFilterValue =
            binding.filtersScreenLayout.performanceFilterDropdown.selectedItemPosition
        return currentMinValue != "0".toString() || currentMaxValue != "100".toString()
                || selectedApartmentTypes.isNotEmpty() || currentPerformanceFilterValue != 0
                || mostFrequentFactor.isNotEmpty() || otherFactor.isNotEmpty()
    }

    private fun showDiscardChangesAlert() {
        val dialog = AlertDialog.Builder(this).apply {
            setView(R.layout.discard_filter_alert)
        }.create()
        // The dialog can only be closed through its two buttons, so the user must choose
        // explicitly.
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)

        dialog.window!!.apply {
            setBackgroundDrawableResource(R.drawable.rounded_corner_dialog)
        }
        dialog.show()
        // The layout is set after show(), because the window's size is only applied once it is
        // attached. The width is 75% of the screen, so a 1080 px wide screen gives 810 px.
        dialog.window!!.setLayout(
            (resources.displayMetrics.widthPixels * 0.75).toInt(),
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // The buttons come from the inflated custom layout and may be null if the layout lacks
        // these ids. The safe calls skip wiring them in that case.
        val button1 = dialog.findViewById<TextView>(R.id.yes)
        val button2 = dialog.findViewById<TextView>(R.id.no)
        button1?.setOnClickListener {
            resetSearchFilters()
            binding.filtersCard.visibility = View.GONE
            binding.filtersScreenLayout.scroller.scrollTo(0, 0)
            dialog.dismiss()
        }
        button2?.setOnClickListener {
            dialog.dismiss()
        }
    }

    private fun resetSearchFilters() {
        // Nothing is reset until filter data has been saved, even though the views may already
        // hold state.
        searchFiltersSaved?.let {
            //Apartment Type
            apartmentTypeCheckboxes.forEach { checkbox ->
                checkbox.isChecked = false
            }
            //ORA Range slider
            binding.filtersScreenLayout.oraRangeSlider.setValues(0f, 100f)

            //Performance Filter
            binding.filtersScreenLayout.performanceFilterDropdown.setSelection(0)

            //Most Frequent Factor
            binding.filtersScreenLayout.mostFrequentFilter.clearCheck()

            //Other Important Factors
            binding.filtersScreenLayout.otherFactorFilter.clearCheck()
        }
    }

    /**
     * Each call appends new checkboxes and chips without removing earlier ones. Calling it twice
     * duplicates the filter rows, and apartmentTypeCheckboxes keeps growing.
     */
    fun bindFiltersData(searchFiltersSaved: SearchFiltersResponse) {
        binding.filtersScreenLayout.progressBar.visibility = View.GONE
        binding.filtersScreenLayout.scroller.visibility = View.VISIBLE
        binding.filtersScreenLayout.applyFilters.visibility = View.VISIBLE
        binding.filtersScreenLayout.loadingFailedFilters.visibility = View.GONE
        // Falls back in order: this activity's value if its integer part is non-zero, then the
        // GlobalMethods value under the same test, then 62.3. Any value below 1 counts as unset,
        // so 0.7 is replaced too.
        val nationalAverage =
            if (this.nationalAverage.toInt() == 0) if (GlobalMethods.nationalAverage.toInt() != 0) GlobalMethods.nationalAverage else 62.3f else this.nationalAverage
        binding.filtersScreenLayout.nationalAverageValue.text = nationalAverage.toString()
        //Apartment Type
        setUpApartmentTypes(searchFiltersSaved.data.apartment_types)

        //Performance Filters
        val performanceAdapter: ArrayAdapter<String> = ArrayAdapter(
            this,
            R.layout.spinner_item,
            getCategoryCriteriaLabels(searchFiltersSaved.data.category_criteria)
        )
        performanceAdapter.setDropDownViewResource(R.layout.custom_spinner_dropdown_item)
        binding.filtersScreenLayout.performanceFilterDropdown.adapter = performanceAdapter
        // Position 0 is the default that checkUnsavedFiltersChanges compares against.
        binding.filtersScreenLayout.performanceFilterDropdown.setSelection(0)

        //Most Frequent Factors
        setUpMostFrequentAndOtherFilters(
            searchFiltersSaved.data.most_frequent,
            binding.filtersScreenLayout.mostFrequentFilter
        )

        //Other Factors
        setUpMostFrequentAndOtherFilters(
            searchFiltersSaved.data.other_factors,
            binding.filtersScreenLayout.otherFactorFilter
        )
        //national average strength guideline
        val percent =
            (0.06f + (0.86f * (nationalAverage.toInt() - 0) / (100 - 0)))
        updateGuidelinePosition(
            binding.filtersScreenLayout.nationalAverageStrengthGuideline,
            percent
        )
    }

    private fun getCategoryCriteriaLabels(categoryCriteria: List<FilterItem>): List<String> {
        return categoryCriteria.map { it.label }
    }

    /**
     * Checked boxes are tinted red and unchecked ones light grey. Every checkbox gets a generated
     * id so that views created at runtime do not collide.
     */
    private fun setUpApartmentTypes(apartmentTypes: List<FilterItem>) {
        val states = arrayOf(
            intArrayOf(android.R.attr.state_checked),
            intArrayOf(-android.R.attr.state_checked)
        )

        val colors = intArrayOf(
            ContextCompat.getColor(this, R.color.jtr_red),
            ContextCompat.getColor(this, R.color.light_grey)
        )

        val checkboxTintList = android.content.res.ColorStateList(states, colors)

        apartmentTypes.forEach {
            val checkbox = CheckBox(this).apply {
                text = it.label
                setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
                typeface = ResourcesCompat.getFont(this@HomeActivity, R.font.opensans_regular)
                buttonTintList = checkboxTintList
                id = View.generateViewId()
            }
            apartmentTypeCheckboxes.add(checkbox)
            binding.filtersScreenLayout.apartmentTypeContainer.addView(checkbox)
        }

        apartmentTypeCheckboxes.forEach { checkbox ->
            checkbox.setOnCheckedChangeListener { _, isChecked ->
            }
        }
    }

    private fun setUpMostFrequentAndOtherFilters(
        filters: List<FilterItem>,
        chipGroup: ChipGroup
    ) {

        filters.forEach {
            // The chip is built in a MaterialComponents theme wrapper, because Chip requires a
            // Material theme on its context to inflate.
            val chip = Chip(ContextThemeWrapper(this, com.google.android.material.R.style.Theme_MaterialComponents_Light)).apply {
                text = it.label
                isCheckable = true
                id = View.generateViewId()
                chipBackgroundColor = resources.getColorStateList(R.color.chip_selector)
                setTextColor(resources.getColor(R.color.dark_grey))
                chipStrokeColor = resources.getColorStateList(R.color.darkGrey)
                chipStrokeWidth = 2f
                isCheckable = true
                chipCornerRadius = 13f
                isCheckedIconVisible = false
            }

            // The two chip groups are mutually exclusive: checking a chip in one group clears the
            // other group. That clearing fires this listener there with isChecked false, which
            // empties that group's factor. At most one of mostFrequentFactor and otherFactor is
            // non-empty after a check.
            chip.setOnCheckedChangeListener { _, isChecked ->
                if (isChecked) {
                    // The group is identified by its view id, so any group other than
                    // most_frequent_filter is treated as the other-factors group.
                    if (chipGroup.id == R.id.most_frequent_filter) {
                        binding.filtersScreenLayout.otherFactorFilter.clearCheck()
                        mostFrequentFactor = it.value
                    } else {
                        binding.filtersScreenLayout.mostFrequentFilter.clearCheck()
                        otherFactor = it.value
                    }
                    chip.setTextColor(resources.getColor(R.color.white))
                } else {

                    if (chipGroup.id == R.id.most_frequent_filter) {
                        mostFrequentFactor = ""
                    } else {
                        otherFactor = ""
                    }
                    chip.setTextColor(resources.getColor(R.color.dark_grey))
                }
            }
            chipGroup.addView(chip)
        }
    }
}
