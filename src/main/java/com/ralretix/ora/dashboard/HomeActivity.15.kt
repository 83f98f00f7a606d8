package com.ralretix.ora.dashboard

import android.location.Location
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.LatLng
import com.google.gson.JsonObject
import com.google.maps.android.clustering.ClusterManager
import com.ralretix.ora.R
import com.ralretix.ora.databinding.ActivityHomeBinding
import com.ralretix.ora.interfaces.LastLocationListener
import com.ralretix.ora.model.MapClusterItem
import com.ralretix.ora.model.Properties

class HomeActivity : AppCompatActivity(), OnMapReadyCallback,
    GoogleMap.OnCameraMoveStartedListener, GoogleMap.OnMapClickListener,
    LastLocationListener, GoogleMap.OnCameraIdleListener {
    lateinit var binding: ActivityHomeBinding
    private lateinit var mMap: GoogleMap
    private var lastKnownLocation: Location? = null
    lateinit var viewModel: HomeViewModel

    private var clusterManager:ClusterManager<MapClusterItem>? = null
    // Assigned in the class's init block.
    private val DEFAULT_ZOOM: Int

    // Assigned in the class's init block.
    private var hideShowMarkersList:ArrayList<Properties>

    private fun showHideDoNotMeetThresholdLayout(show:Boolean) {
        if (show) {
            // do not meet factors threshold for both the strength and weakness.
            binding.largeViewLayout.strengthAndWeaknessContainer.visibility = View.GONE
            binding.largeViewLayout.doNotMeetThresholdBoth.doNotMeetThreshold.visibility = View.VISIBLE
            binding.largeViewLayout.doNotMeetThresholdBoth.factorsNotMeetTitle.text = resources.getString(R.string.factor_do_not_meet_title_both)
            binding.largeViewLayout.doNotMeetThresholdBoth.factorsNotMeetBody.text = resources.getString(R.string.factor_do_not_meet_both_message)
        } else {
            binding.largeViewLayout.strengthAndWeaknessContainer.visibility = View.VISIBLE
            binding.largeViewLayout.doNotMeetThresholdBoth.doNotMeetThreshold.visibility = View.GONE
        }
    }

    private fun showHideFailedToLoadLargeViewTopStrengthData(show:Boolean) {
        if (show) {
            // INVISIBLE rather than GONE keeps the strength section's space, so the layout does
            // not jump while the failure message is shown.
            binding.largeViewLayout.strengthSection.visibility = View.INVISIBLE

            binding.largeViewLayout.loadingFailedStrength.visibility = View.VISIBLE
            binding.largeViewLayout.topPerformerProgress.visibility = View.GONE

            binding.largeViewLayout.loadingFailedReview.visibility = View.VISIBLE
            binding.largeViewLayout.loadingFailedReview.text = getString(R.string.failed_to_load)
            // Both "do not meet threshold" panels are hidden so a load failure and a threshold
            // message are never shown together.
            binding.largeViewLayout.doNotMeetThresholdStrength.doNotMeetThreshold.visibility = View.GONE
            binding.largeViewLayout.doNotMeetThresholdBoth.doNotMeetThreshold.visibility = View.GONE
        } else {
            binding.largeViewLayout.strengthSection.visibility = View.VISIBLE

            binding.largeViewLayout.loadingFailedStrength.visibility = View.GONE
            binding.largeViewLayout.topPerformerProgress.visibility = View.GONE
            binding.largeViewLayout.loadingFailedReview.visibility = View.GONE
        }
    }

    private fun showHideFailedToLoadLargeViewBottomWeaknessData(show:Boolean) {
        if (show) {
            // INVISIBLE keeps the weakness section's space in the layout while the failure view is
            // shown.
            binding.largeViewLayout.weaknessSection.visibility = View.INVISIBLE

            binding.largeViewLayout.loadingFailedWeakness.visibility = View.VISIBLE
            binding.largeViewLayout.bottomWeaknessProgress.visibility = View.GONE
            binding.largeViewLayout.doNotMeetThresholdWeakness.doNotMeetThreshold.visibility = View.GONE
            binding.largeViewLayout.doNotMeetThresholdBoth.doNotMeetThreshold.visibility = View.GONE
        } else {
            binding.largeViewLayout.weaknessSection.visibility = View.VISIBLE

            binding.largeViewLayout.loadingFailedWeakness.visibility = View.GONE
            binding.largeViewLayout.bottomWeaknessProgress.visibility = View.GONE
        }
    }

    private fun submitAppFeedbackData(feedback:String, email:String) {
        showOrHideAppFeedbackProgress(true)
        val jsonBody = JsonObject()
        jsonBody.addProperty("feedback", feedback)
        jsonBody.addProperty("is_feedback", true)

        // An empty email is left out of the body instead of being sent as an empty string.
        if (email.isNotEmpty()) {
            jsonBody.addProperty("email", email)
        }

        // Feedback is sent through the same view-model call as the missing-apartment form;
        // "is_feedback" set to true is what tells the two payloads apart. A null response is
        // ignored, so the progress indicator stays visible until a non-null response arrives.
        viewModel.submitMissingApartmentData(jsonBody).observe(this) { response ->
            if (response != null) {
                if (response.status == 200) {
                    showOrHideAppFeedbackProgress(false)
                    showErrorSuccessPopup(
                        getString(R.string.success_title),
                        getString(R.string.send_feedback_success_message),
                        true)

                    // Fields are cleared only on status 200, so after a failure the user can
                    // resubmit without retyping.
                    clearSendFeedbackFieldValues()
                } else {
                    showOrHideAppFeedbackProgress(false)
                    showErrorSuccessPopup("Try again", response.message, false)
                }
            }
        }
    }

    private fun submitMissingApartmentData(aptName:String, cityAndState:String, feedback:String, email:String) {
        showOrHideMissingApartmentProgress(true)
        val jsonBody = JsonObject()
        jsonBody.addProperty("apartment_name", aptName)
        jsonBody.addProperty("address", cityAndState)
        if (email.isNotEmpty()) {
            jsonBody.addProperty("email", email)
        }

        // Feedback is optional on this form, so an empty value is omitted from the request.
        if (feedback.isNotEmpty()) {
            jsonBody.addProperty("feedback", feedback)
        }

        viewModel.submitMissingApartmentData(jsonBody).observe(this) { response ->
            if (response != null) {
                if (response.status == 200) {
                    showOrHideMissingApartmentProgress(false)
                    showErrorSuccessPopup(
                        getString(R.string.success_title),
                        getString(R.string.missing_apartment_success_message),
                        true)

                    clearMissingApartmentFieldValues()
                } else {
                    showOrHideMissingApartmentProgress(false)
                    showErrorSuccessPopup("Try again", response.message, false)
                }
            }
        }
    }

    private fun clearSendFeedbackFieldValues() {
        binding.sendFeedbackLayout.feedbackField.setText("")
        binding.sendFeedbackLayout.emailField.setText("")
    }

    private fun clearMissingApartmentFieldValues() {
        binding.missingApartmentLayout.apartmentNameField.setText("")
        binding.missingApartmentLayout.cityStateField.setText("")
        binding.missingApartmentLayout.feedbackField.setText("")
        binding.missingApartmentLayout.emailField.setText("")
    }

    private fun showHideMarkers(show:Boolean) {
        if (show) {
            // Re-adding from hideShowMarkersList brings back exactly the markers kept in that
            // list, not a fresh fetch.
            addItems(hideShowMarkersList)
        } else {
            // cluster() must follow clearItems(); without it the cleared items stay drawn on the
            // map.
            clusterManager?.clearItems()
            clusterManager?.cluster()

            // The searched marker is added back after clearing so hiding the other markers never
            // hides the user's search result.
            addSearchedMarker()
        }
    }

    private fun loadCurrentLocationData() {
        if (intent != null) {
           if (intent.hasExtra("map_favorite_list")) {
               // The extra is removed before anything else so a later call, for example after a
               // configuration change, does not re-centre the map and refetch a second time.
               intent.removeExtra("map_favorite_list")
               // With no known location the extra is still consumed, so the camera never moves for
               // this request even if a location arrives later.
               if (lastKnownLocation != null) {
                   val lat = lastKnownLocation!!.latitude
                   val lng = lastKnownLocation!!.longitude
                   mMap.animateCamera(
                       CameraUpdateFactory.newLatLngZoom(LatLng(lat, lng),
                       DEFAULT_ZOOM.toFloat()))
                   // Data is fetched for the same centre and zoom the camera is animated to, so
                   // the markers match the view the user lands on.
                   fetchDataForCurLoc(LatLng(lat, lng), DEFAULT_ZOOM.toFloat())
               }
           }
        }
    }

    /**
     * Checks run in screen order and stop at the first failure, so only one popup is shown at a
     * time. Whitespace-only input counts as filled because the text is not trimmed.
     */
    private fun fieldsValidInMissingApartmentScreen():Boolean {
        if (binding.missingApartmentLayout.apartmentNameField.text.toString().isEmpty()) {
            showErrorSuccessPopup(
                getString(R.string.empty_field_title),
                getString(R.string.empty_field_message), false)
            return false
        }
        if (binding.missingApartmentLayout.cityStateField.text.toString().isEmpty()) {
            showErrorSuccessPopup(
                getString(R.string.empty_field_title),
                getString(R.string.empty_field_message), false)
            return false
        }

        // Email is optional; it is validated only when something was typed.
        if (binding.missingApartmentLayout.emailField.text.toString().isNotEmpty()) {
            if (!isValidEmail(binding.missingApartmentLayout.emailField.text.toString())) {
                showErrorSuccessPopup(
                    getString(R.string.invalid_email_title),
                    getString(R.string.invalid_email_message), false)
                return false
            }
        }
        return true
    }

    /**
     * Only the feedback text is required here; email follows the same optional rule as the
     * missing-apartment form.
     */
    private fun fieldsValidInFeedbackScreen():Boolean {
        if (binding.sendFeedbackLayout.feedbackField.text.toString().isEmpty()) {
            showErrorSuccessPopup(
                getString(R.string.empty_field_title),
                getString(R.string.empty_field_message), false)
            return false
        }

        if (binding.sendFeedbackLayout.emailField.text.toString().isNotEmpty()) {
            if (!isValidEmail(binding.sendFeedbackLayout.emailField.text.toString())) {
                showErrorSuccessPopup(
                    getString(R.string.invalid_email_title),
                    getString(R.string.invalid_email_message), false)
                return false
            }
        }
        return true
    }

}
