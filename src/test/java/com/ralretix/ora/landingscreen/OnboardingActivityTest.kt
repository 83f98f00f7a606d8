/*
 * Opens OnboardingActivity through launch, which records each controller so close shuts them all
 * after the test. The pages sit in a ViewPager2; tests click buttons by id and check the current
 * page, the activity started next, the location permission request and the video overlay. Within
 * one test, the first launch counts as the first run and shows four pages, while launches after it
 * show two, so the order of launches inside a test matters.
 */
package com.ralretix.ora.landingscreen

import android.Manifest.permission.ACCESS_COARSE_LOCATION
import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.app.Activity
import android.content.pm.PackageManager.PERMISSION_GRANTED
import android.location.LocationManager
import android.provider.Settings
import android.view.View
import android.widget.VideoView
import androidx.viewpager2.widget.ViewPager2
import com.ralretix.ora.OraTestRunner
import com.ralretix.ora.R
import com.ralretix.ora.dashboard.HomeActivity
import com.ralretix.ora.landingscreen.Onboarding.OnboardingActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowVideoView

@RunWith(OraTestRunner::class)
class OnboardingActivityTest {
    private val app get() = RuntimeEnvironment.getApplication()

    private val screens = mutableListOf<ActivityController<*>>()

    /** Opens the screen, closed after the test (its favourites page observes the shared search results). */
    private fun launch() = Robolectric.buildActivity(OnboardingActivity::class.java).also { screens += it }.setup().get()

    @After
    fun close() = screens.forEach { it.close() }

    private fun Activity.click(id: Int) = findViewById<View>(id).performClick()
    private fun Activity.shown(id: Int) = findViewById<View>(id).visibility == View.VISIBLE
    private val Activity.pager get() = findViewById<ViewPager2>(R.id.viewPager)

    @Test
    fun fourPagesOnTheFirstRunThenTwo() {
        val first = launch()
        // A first run has four pages.
        assertEquals(4, first.pager.adapter!!.itemCount)
        first.click(R.id.get_started)
        // Each button moves the pager on by one page: get_started to 1, not_right_now to 2,
        // have_favorite_list_btn to 3.
        assertEquals(1, first.pager.currentItem)
        first.click(R.id.not_right_now)
        assertEquals(2, first.pager.currentItem)
        first.click(R.id.have_favorite_list_btn)
        assertEquals(3, first.pager.currentItem)
        // The last page swaps skip for close and shows its own controls.
        assertTrue(first.shown(R.id.close) && first.shown(R.id.onboarding_4_controls) && !first.shown(R.id.skip))
        first.click(R.id.close)
        assertEquals(HomeActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        // Close starts Home and also finishes onboarding.
        assertTrue(first.isFinishing)

        val later = launch()
        // A second launch in the same test counts as a later run: two pages, opening on the third
        // page's controls.
        assertEquals(2, later.pager.adapter!!.itemCount)
        assertTrue(later.shown(R.id.onboarding_3_controls) && !later.shown(R.id.onboarding_1_controls))
        later.click(R.id.dont_have_favorite)
        assertEquals(HomeActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        // its skip leaves for the map as well
        launch().click(R.id.skip)
        assertEquals(HomeActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }

    @Test
    fun locationButtonTurnsGpsOnThenAsksForThePermission() {
        val activity = launch()
        // With GPS off, the location button first sends the user to the location settings screen
        // for a result.
        shadowOf(app.getSystemService(LocationManager::class.java)).setProviderEnabled(LocationManager.GPS_PROVIDER, false)
        activity.click(R.id.location_btn)
        val settings = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, settings.intent.action)

        // Coming back with RESULT_OK is what leads to the request for fine and coarse location.
        shadowOf(activity).receiveResult(settings.intent, Activity.RESULT_OK, null)
        val request = shadowOf(activity).lastRequestedPermission
        assertEquals(listOf(ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION), request.requestedPermissions.toList())
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PERMISSION_GRANTED, PERMISSION_GRANTED))
        // Granting both permissions moves the pager to page 2.
        assertEquals(2, activity.pager.currentItem)
    }

    @Test
    fun learnMorePlaysTheVideoOverlay() {
        val activity = launch()
        activity.click(R.id.learn_more_ora)
        val player = shadowOf(activity.findViewById<View>(R.id.what_is_ora_layout).findViewById<VideoView>(R.id.player))
        assertTrue(activity.shown(R.id.what_is_ora_card))
        // The video plays from the app's raw resource, addressed by package name and resource id.
        assertEquals("android.resource://com.ralretix.ora/${R.raw.ora_video}", player.videoURIString)
        assertEquals(ShadowVideoView.START, player.currentVideoState)

        activity.click(R.id.back_icon)
        assertTrue(!activity.shown(R.id.what_is_ora_card))
        // Back hides the overlay and also stops the player.
        assertEquals(ShadowVideoView.STOP, player.currentVideoState)
    }
}
