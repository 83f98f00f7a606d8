package com.ralretix.ora.dashboard

import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.ralretix.ora.GlobalMethods
import com.ralretix.ora.R
import com.ralretix.ora.databinding.ContactUsFormBinding
import com.ralretix.ora.interfaces.LastLocationListener
import com.ralretix.ora.model.ContactUsFormData

/**
 * Home screen that listens for map and last-location callbacks, and hosts the "Contact us"
 * bottom-sheet form with its field highlighting and submission.
 */
class HomeActivity : AppCompatActivity(),
    OnMapReadyCallback, GoogleMap.OnCameraMoveStartedListener, GoogleMap.OnMapClickListener,
    GoogleMap.OnCameraIdleListener, LastLocationListener {

    lateinit var viewModel: HomeViewModel

    private lateinit var contactUsFormBinding: ContactUsFormBinding             // for "Contact us" form
    private var bottomSheetDialog: BottomSheetDialog? = null                    // for "Contact us" form
    private var isEmailHighlighted = false                                      // for "Contact us" form
    private var isFieldHighlighted = false                                      // for "Contact us" form
    private var highlightColor: Int = 0                                         // for "Contact us" form
    /**
     * Shared by the apartment and address fields. Feedback and email use their own watchers
     * because they need extra handling.
     */
    private val watcher = object : TextWatcher {                                // for "Contact us" form
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) { }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) { }

        override fun afterTextChanged(s: Editable?) {
            removeHighlightFieldOutline()
        }
    }

    private fun showContactUsForm() {
        // Each opening builds a new dialog and binding, so the highlight flags and colour are
        // reset to match the fresh, unmarked fields.
        isFieldHighlighted = false
        isEmailHighlighted = false
        highlightColor = resources.getColor(R.color.form_outline)
        bottomSheetDialog = BottomSheetDialog(this, R.style.BottomSheetDialog)
        contactUsFormBinding = ContactUsFormBinding.inflate(layoutInflater)
        bottomSheetDialog!!.setContentView(contactUsFormBinding.root)
        contactUsFormBinding.feedbackField.setPadding(18,0,18,140)
        // The sheet container is looked up only once the dialog is shown, so the behaviour is set
        // up inside the show listener.
        bottomSheetDialog!!.setOnShowListener { di ->
            val sheet = (di as BottomSheetDialog).findViewById<FrameLayout>(
                com.google.android.material.R.id.design_bottom_sheet
            )!!
            val behavior = BottomSheetBehavior.from(sheet)
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
            behavior.setBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                override fun onStateChanged(bottomSheet: View, newState: Int) {
                    // Keep the form fully expanded while it is dragged
                    if (newState == BottomSheetBehavior.STATE_DRAGGING) {
                        behavior.state = BottomSheetBehavior.STATE_EXPANDED
                    }
                }

                override fun onSlide(bottomSheet: View, slideOffset: Float) { }
            })
        }
        bottomSheetDialog!!.show()
        contactUsFormBinding.submitBtn.setOnClickListener {
            val aptName = contactUsFormBinding.apartmentNameField.text.toString()
            val address = contactUsFormBinding.addressField.text.toString()
            val feedback = contactUsFormBinding.feedbackField.text.toString()
            val email = contactUsFormBinding.emailField.text.toString()
            if  (GlobalMethods.isContactUsFormValid(aptName, address, feedback, email)) {
                // Email is optional. A blank email is submitted as is, and only a non-blank one
                // must pass the format check.
                if (email.isNotEmpty()) {
                    // Validate email-id
                    if (GlobalMethods.isValidEmail(email)) {
                        submitContactUsForm(aptName, address, feedback, email)
                    } else {
                        highlightColor = resources.getColor(R.color.jtr_red)
                        isEmailHighlighted = true
                        highlightFieldOutline(contactUsFormBinding.emailField)
                        GlobalMethods.showError("Invalid email format", "Please check the email before \n you submit.", this@HomeActivity)
                    }
                } else
                    // Submit form without email ID.
                    submitContactUsForm(aptName, address, feedback, email)
            } else {
                // The check failed, so all four fields are marked together, whichever one the user
                // will fill.
                highlightColor = resources.getColor(R.color.jtr_red)
                isFieldHighlighted = true
                highlightFieldOutline(contactUsFormBinding.apartmentNameField,contactUsFormBinding.addressField,
                    contactUsFormBinding.feedbackField,contactUsFormBinding.emailField)
                GlobalMethods.showError("Empty Fields", "Please fill out one of the fields before \n you submit.", this@HomeActivity)
            }
        }
        contactUsFormBinding.closeBtn.setOnClickListener { bottomSheetDialog!!.dismiss() }
        contactUsFormBinding.closeFormArrow.setOnClickListener { bottomSheetDialog!!.dismiss() }
        contactUsFormBinding.apartmentNameField.addTextChangedListener(watcher)
        contactUsFormBinding.addressField.addTextChangedListener(watcher)
        contactUsFormBinding.feedbackField.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) { }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) { }

            // Any edit clears a highlight first. The bottom padding then shrinks from 140 to 35
            // once the text wraps past two lines, so long feedback is not pushed down by the
            // reserved space.
            override fun afterTextChanged(s: Editable?) {
                removeHighlightFieldOutline()
                if (contactUsFormBinding.feedbackField.lineCount>2)
                    contactUsFormBinding.feedbackField.setPadding(18,0,18,35)
                else
                    contactUsFormBinding.feedbackField.setPadding(18,0,18,140)

            }

        })
        contactUsFormBinding.emailField.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) { }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) { }

            // An email-format highlight stays until the text becomes a valid email, not on the
            // first keystroke. An empty-fields highlight clears on any change.
            override fun afterTextChanged(s: Editable?) {
                if (isEmailHighlighted) {
                    if (GlobalMethods.isValidEmail(s.toString())) {
                        isEmailHighlighted = false
                        highlightColor = resources.getColor(R.color.form_outline)
                        highlightFieldOutline(contactUsFormBinding.emailField)
                    }
                } else if (isFieldHighlighted){
                    removeHighlightFieldOutline()
                }
            }

        })
    }

    /**
     * A highlight on all fields wins over an email-only highlight. Each branch clears its own
     * flag, so repeated text changes after the first one do nothing.
     */
    private fun removeHighlightFieldOutline() {
        if (isFieldHighlighted) {
            isFieldHighlighted = false
            highlightColor = resources.getColor(R.color.form_outline)
            highlightFieldOutline(
                contactUsFormBinding.apartmentNameField,contactUsFormBinding.addressField,
                contactUsFormBinding.feedbackField, contactUsFormBinding.emailField
            )
        } else if (isEmailHighlighted) {
            isEmailHighlighted = false
            highlightColor = resources.getColor(R.color.form_outline)
            highlightFieldOutline(contactUsFormBinding.emailField)
        }
    }

    /**
     * Paints every given field's outline in the current highlightColor, so callers set
     * highlightColor before calling.
     */
    private fun highlightFieldOutline(vararg fields: EditText) {
        for (field in fields) {
            // The field's background must be a LayerDrawable holding a GradientDrawable with the
            // id outline_bg, or these casts throw. Only that layer is recoloured, so the rest of
            // the background keeps its look.
            val layerDrawable = field.background as LayerDrawable
            val borderShape = layerDrawable.findDrawableByLayerId(R.id.outline_bg) as GradientDrawable
            borderShape.setColor(highlightColor)
        }
    }

    private fun submitContactUsForm(
        apartmentName: String,
        address: String,
        feedback: String,
        email: String
    ) {
        showOrHideProgress(true)
        val request =
            ContactUsFormData(apartmentName, address, feedback, email)
        val observable = viewModel.submitContactUsForm(request)
        observable.observe(this) { response ->
            if (response != null) {
                // Only status 200 counts as success. The submit event is logged only after the
                // success layout is shown. Any other status shows the server's message and leaves
                // the form open for another try.
                if (response.status == 200) {
                    showOrHideProgress(false)
                    showSuccessLayout()
                    logFormSubmitEvent(apartmentName, address, feedback, email)
                } else {
                    showOrHideProgress(false)
                    GlobalMethods.showError("Try again", response.message, this@HomeActivity)
                }
            }
        }
    }

    /**
     * The overlay and progress bar are shown together and the form layout is made non-clickable
     * while a submission is in flight.
     */
    private fun showOrHideProgress(show: Boolean) {
        if (show) {
            contactUsFormBinding.progressBar.visibility = View.VISIBLE
            contactUsFormBinding.overlay.visibility = View.VISIBLE
            contactUsFormBinding.formLayout.isClickable = false
        } else {
            contactUsFormBinding.progressBar.visibility = View.GONE
            contactUsFormBinding.overlay.visibility = View.GONE
            contactUsFormBinding.formLayout.isClickable = true
        }
    }
}
