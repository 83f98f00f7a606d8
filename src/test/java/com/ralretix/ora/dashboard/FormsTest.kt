/*
 * Covers Home's forms and the What is Ora video. Contact Us, Missing Apartment and Send Feedback
 * each check their fields locally, send the form to the server and show the outcome. The video
 * test checks the playback controls and how back steps through the cards. setUp opens Home without
 * waiting for markers, since none of these flows uses the map, and tearDown closes it. Outcomes
 * are read from field outlines, the latest dialog's title and the visibility of views.
 */
package com.ralretix.ora.dashboard

import android.app.Dialog
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.media.MediaPlayer
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.ralretix.ora.OraTestRunner
import com.ralretix.ora.R
import com.ralretix.ora.waitFor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowVideoView

@RunWith(OraTestRunner::class)
class FormsTest {
    private lateinit var home: HomeActivity

    @Before
    fun setUp() {
        home = HomeFixture.open(markers = false).get()
    }

    @After fun tearDown() = HomeFixture.close()

    /**
     * Reads the fill colour of the layer with id outline_bg inside the field's LayerDrawable
     * background; this is how the Contact Us sheet marks a field red or back to normal. It throws
     * if the background is not built that way.
     */
    private fun outline(field: EditText) =
        ((field.background as LayerDrawable).findDrawableByLayerId(R.id.outline_bg) as GradientDrawable).color!!.defaultColor

    /**
     * Waits until the latest dialog is showing, then looks the dialog up again and reads its
     * title, so the title comes from whichever dialog is latest after the wait.
     */
    private fun popupTitle(): String {
        ShadowDialog.getLatestDialog().let { waitFor { it.isShowing } }
        return ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.title).text.toString()
    }

    @Test
    fun contactUsOutlinesWhatIsMissingOrBadThenSendsTheForm() {
        home.binding.contactUsBtn.performClick()
        val sheet: Dialog = ShadowDialog.getLatestDialog()
        val name = sheet.findViewById<EditText>(R.id.apartment_name_field)
        val email = sheet.findViewById<EditText>(R.id.email_field)
        val red = home.getColor(R.color.jtr_red)

        // Submitting the empty sheet outlines the name in red. The incomplete address "someone@"
        // outlines the email in red, and the success message stays hidden.
        sheet.findViewById<View>(R.id.submit_btn).performClick()
        assertEquals(red, outline(name))
        email.setText("someone@")
        sheet.findViewById<View>(R.id.submit_btn).performClick()
        assertEquals(red, outline(email))
        assertEquals(View.GONE, sheet.findViewById<View>(R.id.success_message).visibility)
        // a name of spaces passes the form's check; the server refuses it and that is shown
        name.setText("  ")
        // An empty email does not block the request, so only the name, all spaces, decides whether
        // the form goes out.
        email.setText("")
        sheet.findViewById<View>(R.id.submit_btn).performClick()
        waitFor { ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.title)?.text == "Try again" }

        name.setText("Bayou Lofts")
        email.setText("someone@example.com")
        // Typing a valid address returns the email outline to form_outline before submit is
        // pressed.
        assertEquals(home.getColor(R.color.form_outline), outline(email))
        sheet.findViewById<View>(R.id.submit_btn).performClick()
        // Success is shown inside the sheet through success_message, not in a separate popup.
        waitFor { sheet.findViewById<View>(R.id.success_message).visibility == View.VISIBLE }
    }

    @Test
    fun missingApartmentIsCheckedThenSentAndCleared() {
        home.binding.bottomNav.moreLayout.performClick()
        home.binding.moreScreenLayout.missingApartmentContainer.performClick()
        val form = home.binding.missingApartmentLayout
        assertEquals(View.VISIBLE, home.binding.missingApartmentCard.visibility)

        // Missing Apartment reports through popups. Empty fields give empty_field_title. Single
        // spaces pass the local check, and the server's refusal shows "Try again". A malformed
        // email gives invalid_email_title at once, without waiting for the server.
        form.submitBtn.performClick()
        assertEquals(home.getString(R.string.empty_field_title), popupTitle())
        form.apartmentNameField.setText(" ")
        form.cityStateField.setText(" ")
        form.submitBtn.performClick()
        waitFor { popupTitle() == "Try again" }
        form.apartmentNameField.setText("Bayou Lofts")
        form.cityStateField.setText("Houston, TX")
        form.emailField.setText("not-an-email")
        form.submitBtn.performClick()
        assertEquals(home.getString(R.string.invalid_email_title), popupTitle())

        form.emailField.setText("someone@example.com")
        form.submitBtn.performClick()
        waitFor { popupTitle() == home.getString(R.string.success_title) }
        // After success the name field is cleared, and closing the popup returns to the More
        // screen's card.
        assertEquals("", form.apartmentNameField.text.toString())
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.close_pop_up).performClick()
        assertEquals(View.VISIBLE, home.binding.moreScreenCard.visibility)
    }

    @Test
    fun feedbackRefusesABadEmailThenIsSent() {
        home.binding.bottomNav.moreLayout.performClick()
        home.binding.moreScreenLayout.sendFeedbackContainer.performClick()
        val form = home.binding.sendFeedbackLayout
        form.feedbackField.setText("Love the map")
        // Send Feedback rejects "someone at example" locally, yet an empty email is accepted and
        // the feedback is sent; the feedback field is cleared afterwards.
        form.emailField.setText("someone at example")
        form.submitBtn.performClick()
        assertEquals(home.getString(R.string.invalid_email_title), popupTitle())

        form.emailField.setText("")
        form.submitBtn.performClick()
        waitFor { popupTitle() == home.getString(R.string.success_title) }
        assertEquals("", form.feedbackField.text.toString())
    }

    @Test
    fun whatIsOraPlaysTheVideoAndBackWalksTheCards() {
        val nav = home.binding.bottomNav
        nav.whatIsOraLayout.performClick()
        val video = home.binding.whatIsOraLayout
        val player = shadowOf(video.player)
        assertEquals("android.resource://com.ralretix.ora/${R.raw.ora_video}", player.videoURIString)
        assertEquals(ShadowVideoView.START, player.currentVideoState)
        // The prepared callback is fired by hand with a new MediaPlayer, so the code that runs
        // once the video is ready takes effect before the volume and play controls are used.
        player.onPreparedListener.onPrepared(MediaPlayer())
        video.volumeIcon.performClick()
        assertEquals(R.drawable.ic_volume_on, shadowOf(video.volumeIcon.drawable).createdFromResId)
        // One tap on play/pause pauses the started video and leaves the play/pause control
        // visible.
        video.playPause.performClick()
        assertEquals(ShadowVideoView.PAUSE, player.currentVideoState)
        assertEquals(View.VISIBLE, video.playPause.visibility)

        // Opening Privacy Policy from More keeps More's label red. Backing out of Privacy Policy
        // and then out of More lands on the What is Ora card with its label red again, so back
        // steps through the cards in the order they were opened.
        nav.moreLayout.performClick()
        home.binding.moreScreenLayout.privacyContainer.performClick()
        assertEquals(View.VISIBLE, home.binding.privacyPolicyCard.visibility)
        assertEquals(home.getColor(R.color.jtr_red), nav.moreLabel.currentTextColor)
        home.binding.privacyPolicyLayout.backIcon.performClick()
        home.binding.moreScreenLayout.backIcon.performClick()
        assertEquals(View.VISIBLE, home.binding.whatIsOraCard.visibility)
        assertEquals(View.GONE, home.binding.moreScreenCard.visibility)
        assertEquals(home.getColor(R.color.jtr_red), nav.whatIsOraLabel.currentTextColor)
    }
}
