/*
 * Opens OverviewLandingScreen from outside the app by its component alone, then taps its three
 * buttons one after another. Each check reads the next activity from the application's
 * started-activity queue, so the checks run in the same order as the taps.
 */
package com.ralretix.ora.landingscreen

import android.content.ComponentName
import android.content.Intent
import android.view.View
import com.ralretix.ora.OraTestRunner
import com.ralretix.ora.R
import com.ralretix.ora.WebView.WebViewActivity
import com.ralretix.ora.dashboard.HomeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(OraTestRunner::class)
class OverviewLandingScreenTest {
    @Test
    fun opensResidentsTheVideoAndTheMap() {
        val app = RuntimeEnvironment.getApplication()
        // a landing screen, opened from outside the app by its component
        assertTrue(app.packageManager.getActivityInfo(ComponentName(app, OverviewLandingScreen::class.java), 0).exported)
        // The intent carries only a component, with no action or extras, as it would from outside
        // the app.
        val screen = Robolectric.buildActivity(OverviewLandingScreen::class.java, Intent().setComponent(ComponentName(app, OverviewLandingScreen::class.java))).setup().get()

        screen.findViewById<View>(R.id.see_happy_residents).performClick()
        assertEquals(AddToFavouriteLandingScreen::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)

        screen.findViewById<View>(R.id.what_is_ora).performClick()
        val video = shadowOf(app).nextStartedActivity
        assertEquals(WebViewActivity::class.java.name, video.component!!.className)
        // The video address comes from a string resource and is handed to the web view under
        // "surveyWebURL".
        assertEquals(screen.getString(R.string.overview_tutorial_vid_url), video.getStringExtra("surveyWebURL"))

        screen.findViewById<View>(R.id.explore_map).performClick()
        assertEquals(HomeActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        // Exploring the map starts Home and also finishes this screen.
        assertTrue(screen.isFinishing)
    }
}
