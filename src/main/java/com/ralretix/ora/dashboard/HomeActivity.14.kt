package com.ralretix.ora.dashboard

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.ralretix.ora.GlobalMethods
import com.ralretix.ora.R
import com.ralretix.ora.adapter.ReviewSiteAdapter
import com.ralretix.ora.databinding.ActivityHomeBinding
import com.ralretix.ora.interfaces.LastLocationListener
import com.ralretix.ora.model.MapClusterItem
import com.ralretix.ora.model.PropertyDetailsResponse
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

class HomeActivity : AppCompatActivity(), OnMapReadyCallback, GoogleMap.OnCameraMoveStartedListener,
    GoogleMap.OnMapClickListener, LastLocationListener, GoogleMap.OnCameraIdleListener {

    lateinit var binding: ActivityHomeBinding
    private var selectedMarker: MapClusterItem? = null
    private val reviewSitesList = ArrayList<PropertyDetailsResponse.ReviewSite>()
    private lateinit var reviewSiteAdapter: ReviewSiteAdapter

    private fun loadLargeViewData() {
        // Empties the review list and tells the adapter right away, so reviews from the previously
        // selected marker are not shown while the new requests are in flight.
        reviewSitesList.clear()
        reviewSiteAdapter.notifyDataSetChanged()

        showHideDoNotMeetThresholdLayout(false)


        // Both sections start hidden with their progress indicators showing. INVISIBLE keeps the
        // space so the layout does not jump when the data arrives.
        binding.largeViewLayout.strengthSection.visibility = View.INVISIBLE
        binding.largeViewLayout.topPerformerProgress.visibility = View.VISIBLE
        binding.largeViewLayout.weaknessSection.visibility = View.INVISIBLE
        binding.largeViewLayout.bottomWeaknessProgress.visibility = View.VISIBLE

        binding.largeViewLayout.doNotMeetThresholdStrength.doNotMeetThreshold.visibility =
            View.GONE
        binding.largeViewLayout.doNotMeetThresholdWeakness.doNotMeetThreshold.visibility =
            View.GONE
        binding.largeViewLayout.doNotMeetThresholdBoth.doNotMeetThreshold.visibility = View.GONE

        binding.largeViewLayout.topStrengthsHeading.text = getString(R.string.top_strength)
        binding.largeViewLayout.topWeaknessHeading.text = getString(R.string.bottom_weakness)

        lifecycleScope.launch {
            // A null selectedMarker or property puts the literal text "null" in the path instead
            // of stopping the request.
            val urlForPerformer = "https://api.propertyratings.example/api/property/${
                selectedMarker?.property?.jtaId
            }/traits/top"
            val urlForWeakness = "https://api.propertyratings.example/api/property/${
                selectedMarker?.property?.jtaId
            }/traits/bottom"

            // Launch both API calls concurrently
            val topPerformerDeferred = async { loadTopPerformers(this@HomeActivity, urlForPerformer) }
            // Both fetches run concurrently on the lifecycle scope, so they are cancelled if the
            // activity is destroyed before the awaits return; no UI update below runs after that.
            val bottomPerformerDeferred = async { loadBottomPerformers(this@HomeActivity, urlForWeakness) }

            // Wait for both results
            val data = topPerformerDeferred.await()
            val bottomData = bottomPerformerDeferred.await()

            // Handle the result of topPerformers
            var apartmentType: String? = "Not Available"
            if (data != null) {
                apartmentType = data.propertyType
                // Stores the type under the marker's jtaId each time the top call succeeds, even
                // if the performers list is empty.
                GlobalMethods.saveApartmentType(selectedMarker?.property?.jtaId, apartmentType)
                showHideFailedToLoadLargeViewTopStrengthData(false)
                if (data.performersList.isNotEmpty()) {
                    binding.largeViewLayout.firstStrength.text = data.performersList[0].name
                    // The value is truncated to Int before mapScaleValue, so a score such as 3.9
                    // is treated as 3.
                    binding.largeViewLayout.firstStrengthProgress.progress =
                        GlobalMethods.mapScaleValue(data.performersList[0].value.toInt())

                    // Pluralises the heading by count: one performer gives "Top 1 Strength" and
                    // three give "Top 3 Strengths".
                    binding.largeViewLayout.topStrengthsHeading.text = if (data.performersList.size > 1) {
                        "Top ${data.performersList.size} Strengths"
                    } else {
                        "Top ${data.performersList.size} Strength"
                    }
                } else {
                    // With no performers the strength section stays hidden and the threshold
                    // message takes its place.
                    binding.largeViewLayout.strengthSection.visibility = View.INVISIBLE
                    binding.largeViewLayout.doNotMeetThresholdStrength.doNotMeetThreshold.visibility =
                        View.VISIBLE
                    binding.largeViewLayout.doNotMeetThresholdStrength.factorsNotMeetBody.text =
                        resources.getString(R.string.factor_do_not_meet_body_strength)
                }

                // When the list is empty, neither branch runs, so the second and third rows keep
                // whatever visibility and text an earlier load left; only the empty-state layout
                // above covers them.
                if (data.performersList.size > 1) {
                    binding.largeViewLayout.secondStrength.visibility = View.VISIBLE
                    binding.largeViewLayout.secondStrengthProgress.visibility = View.VISIBLE
                    binding.largeViewLayout.secondStrength.text = data.performersList[1].name
                    binding.largeViewLayout.secondStrengthProgress.progress =
                        GlobalMethods.mapScaleValue(data.performersList[1].value.toInt())
                } else if (data.performersList.isNotEmpty()) {
                    binding.largeViewLayout.secondStrength.visibility = View.GONE
                    binding.largeViewLayout.secondStrengthProgress.visibility = View.GONE
                }

                if (data.performersList.size > 2) {
                    binding.largeViewLayout.thirdStrength.visibility = View.VISIBLE
                    binding.largeViewLayout.thirdStrengthProgress.visibility = View.VISIBLE
                    binding.largeViewLayout.thirdStrength.text = data.performersList[2].name
                    binding.largeViewLayout.thirdStrengthProgress.progress =
                        GlobalMethods.mapScaleValue(data.performersList[2].value.toInt())
                } else if (data.performersList.isNotEmpty()) {
                    binding.largeViewLayout.thirdStrength.visibility = View.GONE
                    binding.largeViewLayout.thirdStrengthProgress.visibility = View.GONE
                }

                // Both guidelines use the same truncate-then-mapScaleValue path as the bars, so
                // the markers line up with the bar scale.
                updateGuidelinePosition(
                    binding.largeViewLayout.nationalAverageStrengthGuideline,
                    GlobalMethods.getGuidelinePercent(
                        GlobalMethods.mapScaleValue(
                            data.performanceMetrics.nationalAvg.toInt()
                        )
                    ),
                )
                updateGuidelinePosition(
                    binding.largeViewLayout.topPerformerGuideline,
                    GlobalMethods.getGuidelinePercent(
                        GlobalMethods.mapScaleValue(
                            data.performanceMetrics.performerAvg.toInt()
                        )
                    ),

                    )

                // An empty review list shows the no-reviews text in the failure label, so the
                // label needs resetting to GONE when reviews exist.
                if (data.reviewSites.isEmpty()) {
                    binding.largeViewLayout.loadingFailedReview.text =
                        getString(R.string.no_reviews)
                    binding.largeViewLayout.loadingFailedReview.visibility = View.VISIBLE
                } else {
                    binding.largeViewLayout.loadingFailedReview.visibility = View.GONE
                }
                reviewSitesList.clear()
                // The list is cleared again before adding, so a reload started earlier cannot
                // leave duplicate entries.
                reviewSitesList.addAll(sortReviewSites(data.reviewSites))

                reviewSiteAdapter.notifyDataSetChanged()
            } else {
                showHideFailedToLoadLargeViewTopStrengthData(true)
            }

            // Handle the result of bottomWeaknesses
            if (bottomData != null) {
                showHideFailedToLoadLargeViewBottomWeaknessData(false)
                if (bottomData.performersList.isNotEmpty()) {
                    binding.largeViewLayout.firstWeakness.text = bottomData.performersList[0].name
                    binding.largeViewLayout.firstWeaknessProgress.progress =
                        GlobalMethods.mapScaleValue(bottomData.performersList[0].value.toInt())
                    // Same pluralisation as the strengths heading: "Bottom 1 Weakness" against
                    // "Bottom 2 Weaknesses".
                    binding.largeViewLayout.topWeaknessHeading.text = if (bottomData.performersList.size > 1) {
                        "Bottom ${bottomData.performersList.size} Weaknesses"
                    } else {
                        "Bottom ${bottomData.performersList.size} Weakness"
                    }
                } else {
                    // Mirrors the strength section: with no weaknesses the section stays hidden
                    // and its threshold message is shown.
                    binding.largeViewLayout.weaknessSection.visibility = View.INVISIBLE
                    binding.largeViewLayout.doNotMeetThresholdWeakness.doNotMeetThreshold.visibility =
                        View.VISIBLE
                    binding.largeViewLayout.doNotMeetThresholdWeakness.factorsNotMeetBody.text =
                        resources.getString(R.string.factor_do_not_meet_body_weakness)
                }

                if (bottomData.performersList.size > 1) {
                    binding.largeViewLayout.secondWeakness.visibility = View.VISIBLE
                    binding.largeViewLayout.secondWeaknessProgress.visibility = View.VISIBLE
                    binding.largeViewLayout.secondWeakness.text = bottomData.performersList[1].name
                    binding.largeViewLayout.secondWeaknessProgress.progress =
                        GlobalMethods.mapScaleValue(bottomData.performersList[1].value.toInt())
                } else if (bottomData.performersList.isNotEmpty()) {
                    binding.largeViewLayout.secondWeakness.visibility = View.GONE
                    binding.largeViewLayout.secondWeaknessProgress.visibility = View.GONE
                }

                if (bottomData.performersList.size > 2) {
                    binding.largeViewLayout.thirdWeakness.visibility = View.VISIBLE
                    binding.largeViewLayout.thirdWeaknessProgress.visibility = View.VISIBLE
                    binding.largeViewLayout.thirdWeakness.text = bottomData.performersList[2].name
                    binding.largeViewLayout.thirdWeaknessProgress.progress =
                        GlobalMethods.mapScaleValue(bottomData.performersList[2].value.toInt())
                } else if (bottomData.performersList.isNotEmpty()) {
                    binding.largeViewLayout.thirdWeakness.visibility = View.GONE
                    binding.largeViewLayout.thirdWeaknessProgress.visibility = View.GONE
                }

                updateGuidelinePosition(
                    binding.largeViewLayout.nationalAverageWeaknessGuideline,
                    GlobalMethods.getGuidelinePercent(
                        GlobalMethods.mapScaleValue(
                            bottomData.performanceMetrics.nationalAvg.toInt()
                        )
                    ),
                )
                updateGuidelinePosition(
                    binding.largeViewLayout.bottomPerformerGuideline,
                    GlobalMethods.getGuidelinePercent(
                        GlobalMethods.mapScaleValue(
                            bottomData.performanceMetrics.performerAvg.toInt()
                        )
                    ),

                    )

                // The combined "does not meet threshold" layout is shown only when both calls
                // succeeded and both lists are empty; if the top call failed, data is null and
                // only the per-section empty state from the bottom branch remains.
                if (data != null && data.performersList.isEmpty() && bottomData.performersList.isEmpty()) {
                    showHideDoNotMeetThresholdLayout(true)
                }
            } else {
                showHideFailedToLoadLargeViewBottomWeaknessData(true)
            }

            // Log event after both API calls are done
            logLargeViewShowEvent(selectedMarker?.property, apartmentType)
        }
    }

}
