/*
 * Checks Home's map: marker icons by score band, clustering when zoomed out, the search-this-area
 * button, the camera position without location permission, and the small info card with its call
 * and browser actions. Each test opens Home through HomeFixture, which gives the device location
 * and waits for markers unless told otherwise. Markers are looked up by latitude through
 * HomeFixture.at.
 */
package com.ralretix.ora.dashboard

import android.content.Intent
import android.os.Looper
import android.view.View
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.ralretix.ora.OraTestRunner
import com.ralretix.ora.R
import com.ralretix.ora.WebView.WebViewActivity
import com.ralretix.ora.waitFor
import com.ralretix.ora.dashboard.HomeFixture.at
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(OraTestRunner::class)
class HomeMapTest {
    @After fun tearDown() = HomeFixture.close()

    @Test fun nearbyPropertiesByScoreBand_searchThisArea_exploreClosesCards() {
        val home = HomeFixture.open().get()
        val map = HomeFixture.map(home)
        // The score in each trailing comment picks the icon: 86 gets lime, 71 green, 58 orange,
        // and a property without a score black.
        assertEquals(icon(R.drawable.lime_marker), map.at(29.7634).icon) // 86
        assertEquals(icon(R.drawable.green_marker), map.at(29.737).icon) // 71
        assertEquals(icon(R.drawable.orange_marker), map.at(29.7851).icon) // 58
        assertEquals(icon(R.drawable.black_marker), map.at(29.78).icon) // N/A
        // Zooming out to 8 by a gesture merges the nearby markers into one cluster and shows
        // searchAreaBtn.
        map.performCameraGesture(CameraUpdateFactory.zoomTo(8f))
        waitFor { map.markers.size == 1 } // the six in one cluster
        assertEquals(View.VISIBLE, home.binding.searchAreaBtn.visibility)
        // Moving to Austin and pressing the button loads the properties there; one of them is
        // recognised by its latitude.
        map.performCameraGesture(CameraUpdateFactory.newLatLngZoom(LatLng(30.27, -97.74), 13f))
        home.binding.searchAreaBtn.performClick()
        waitFor { map.markers.any { it.position.latitude == 30.248 } } // South Congress Lofts, Austin
        home.binding.bottomNav.moreLayout.performClick()
        assertEquals(View.VISIBLE, home.binding.moreScreenCard.visibility)
        // Explore Map closes whichever card is open, here More.
        home.binding.bottomNav.exploreMapLayout.performClick()
        assertEquals(View.GONE, home.binding.moreScreenCard.visibility)
    }

    @Test fun withoutPermissionNationalAverageAndFallbackPosition() {
        // With the permission denied and no device location, the camera ends at 29.781993,
        // -95.610189, and the national average still arrives from the server.
        val home = HomeFixture.open(location = null, markers = false).get()
        waitFor { home.nationalAverage == 75.2f }
        assertEquals(LatLng(29.781993, -95.610189), HomeFixture.map(home).cameraPosition.target)
    }

    @Test fun markerTapOpensSmallView() {
        val home = HomeFixture.open().get()
        val map = HomeFixture.map(home)
        val info = home.binding.infoScreenId
        // A tapped marker switches to selected_marker and opens the small card at once. The
        // strength name arrives later, so it is waited for.
        map.performMarkerClick(map.at(29.7634))
        assertEquals(icon(R.drawable.selected_marker), map.at(29.7634).icon)
        assertEquals(View.VISIBLE, info.infoScreenParent.visibility)
        waitFor { info.strengthName.text == "Customer Service" }
        assertEquals(listOf("Bayou Bend", "1200 Memorial Dr", "Houston TX 77007", "86", "75.2"),
            listOf(info.oraPropertyName, info.oraPropertyAddress, info.oraPropertyCity, info.oraScore, info.oraNationalAvg).map { it.text.toString() })
        info.callIcon.performClick()
        // The call icon starts ACTION_DIAL with a tel: URI of the property's number. The browser
        // icon starts WebViewActivity with the property's site in "surveyWebURL".
        assertEquals("tel:555010010", shadowOf(home).nextStartedActivity.let { assertEquals(Intent.ACTION_DIAL, it.action); it.dataString })
        info.browserIcon.performClick()
        val web = shadowOf(home).nextStartedActivity
        assertEquals(WebViewActivity::class.java.name to "https://bayoubend.example", web.component?.className to web.getStringExtra("surveyWebURL"))
        // Closing the card restores the marker's score-band icon.
        info.closeIcon.performClick()
        assertEquals(View.GONE, info.infoScreenParent.visibility)
        assertEquals(icon(R.drawable.lime_marker), map.at(29.7634).icon)
        map.performMarkerClick(map.at(29.78)) // score N/A
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)) // the binding's next frame
        // For a property without a score, the national-average bar is tinted na_color.
        assertEquals(home.getColor(R.color.na_color), info.progressBarNatAvg.progressTintList?.defaultColor)
    }

    private fun icon(id: Int) = BitmapDescriptorFactory.fromResource(id)
}
