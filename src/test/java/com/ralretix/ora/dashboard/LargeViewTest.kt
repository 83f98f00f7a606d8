/*
 * Tests the large property view and the rank view on Home. setUp opens Home with a device location
 * and waits for its markers. openLargeView taps the marker at a position and then the small card's
 * up arrow. The row helper lays a RecyclerView out before looking up a holder, and nextStarted
 * takes the next intent started in the app.
 */
package com.ralretix.ora.dashboard

import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.LatLng
import com.ralretix.ora.OraTestRunner
import com.ralretix.ora.R
import com.ralretix.ora.WebView.WebViewActivity
import com.ralretix.ora.adapter.TopTenPropertyAdapter
import com.ralretix.ora.waitFor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

@RunWith(OraTestRunner::class)
class LargeViewTest {
    private lateinit var home: HomeActivity
    /**
     * Read through home on every use, so it always refers to the Home opened in setUp.
     */
    private val large get() = home.binding.largeViewLayout

    @Before
    fun setUp() {
        home = HomeFixture.open().get()
    }

    @After fun tearDown() = HomeFixture.close()

    private fun openLargeView(at: LatLng) {
        val map = HomeFixture.map(home)
        map.performMarkerClick(map.markers.first { it.position == at })
        home.binding.infoScreenId.upArrow.performClick()
        // The wait ends on either outcome, because a property with no trait over the threshold
        // never fills firstStrength.
        waitFor { large.firstStrength.text.isNotEmpty() || large.doNotMeetThresholdBoth.doNotMeetThreshold.visibility == View.VISIBLE }
    }

    private fun RecyclerView.row(position: Int): View {
        // Measuring and laying out at 1000x4000 leaves room for several rows, so the holder at the
        // requested position is bound before it is looked up.
        measure(0, 0); layout(0, 0, 1000, 4000)
        return findViewHolderForAdapterPosition(position)!!.itemView
    }

    /**
     * Each call takes the next started intent, so calls must follow the order of the taps that
     * started them.
     */
    private fun nextStarted(): Intent = shadowOf(HomeFixture.app).nextStartedActivity

    @Test
    fun largeViewShowsScoreTraitsAndSortedReviewSites() {
        openLargeView(LatLng(29.805, -95.519))
        assertEquals(View.VISIBLE, home.binding.largeViewCard.visibility)
        // This property should show its score of 92 with no trend icon, not be a favourite, and
        // list eight strengths led by Customer Service with no weakness over the threshold.
        assertEquals(92, large.progressBarNatAvg.progress)
        assertEquals(View.GONE, large.trend.visibility)
        assertEquals(R.drawable.favourite_unfilled, shadowOf(large.addRemoveFavourite.drawable).createdFromResId)
        assertEquals("Top 8 Strengths", large.topStrengthsHeading.text.toString())
        assertEquals("Customer Service", large.firstStrength.text.toString())
        assertEquals(View.VISIBLE, large.doNotMeetThresholdWeakness.doNotMeetThreshold.visibility)

        val sites = large.reviewSitesList
        // Review sites are sorted with Google first and Yelp second. A site without its own icon
        // gets reviews_default, and tapping it opens its Zillow URL.
        val icons = (0 until 3).map { shadowOf((sites.row(it).findViewById<ImageView>(R.id.icon)).drawable).createdFromResId }
        assertEquals(listOf(R.drawable.google_icon, R.drawable.yelp_icon, R.drawable.reviews_default), icons)
        sites.row(2).performClick()
        assertTrue(nextStarted().getStringExtra("surveyWebURL")!!.startsWith("https://www.zillow.com/"))

        large.callIcon.performClick()
        assertEquals("tel:555010050", nextStarted().data.toString())
        large.browserIcon.performClick()
        assertEquals(WebViewActivity::class.java.name, nextStarted().component!!.className)

        // Tapping the mini map hides the large card to show the map. backOnLargeView brings the
        // card back along with the search card, and the back icon then closes it.
        large.miniMap.performClick()
        assertEquals(View.GONE, home.binding.largeViewCard.visibility)
        home.binding.backOnLargeView.performClick()
        assertEquals(View.VISIBLE, home.binding.largeViewCard.visibility)
        assertEquals(View.VISIBLE, home.binding.searchCardView.visibility)
        large.backIcon.performClick()
        assertEquals(View.GONE, home.binding.largeViewCard.visibility)
    }

    @Test
    fun propertyWithNoFactorOverTheThresholdShowsTheThresholdLayout() {
        openLargeView(LatLng(29.78, -95.6))
        // For the unscored property at 29.78, the whole strengths and weaknesses container is
        // hidden.
        assertEquals(View.GONE, large.strengthAndWeaknessContainer.visibility)
    }

    @Test
    fun shareSendsTheJtaIdAndName() {
        openLargeView(LatLng(29.7634, -95.3791))
        assertEquals(R.drawable.trend_high, shadowOf(large.trend.drawable).createdFromResId) // its score went up
        large.share.performClick()
        val chooser = nextStarted()
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val text = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT)!!
        // The shared text ends in a query holding the jta_id and the name, with the space in
        // "Bayou Bend" encoded as "+".
        assertTrue(text, text.endsWith("?jta_id=TX1001&name=Bayou+Bend"))
    }

    @Test
    fun rankViewListsTheBestVisibleFirstAndExpandsARow() {
        // At the start's zoom no property is in view.
        home.binding.rankView.performClick()
        assertEquals(View.VISIBLE, home.binding.topTenLayout.noTopTenContainer.visibility)
        home.binding.topTenLayout.backIcon.performClick()
        HomeFixture.map(home).performCameraGesture(CameraUpdateFactory.zoomTo(9f))
        // Lets the main looper finish the work the camera gesture queued before the rank view is
        // opened again.
        ShadowLooper.idleMainLooper()

        home.binding.rankView.performClick()
        assertEquals(View.GONE, home.binding.topTenLayout.noTopTenContainer.visibility)
        val list = home.binding.topTenLayout.recyclerView
        val adapter = list.adapter as TopTenPropertyAdapter
        // The ranked list is ordered by score, highest first.
        assertEquals(listOf("92", "86", "79", "71", "58"), adapter.topPropertiesList!!.map { it.score })

        list.row(0).findViewById<View>(R.id.expand_icon).performClick()
        // Expanding a row loads its traits; the wait lasts until the first strength is filled in.
        waitFor { list.row(0).findViewById<TextView>(R.id.first_strength).text == "Customer Service" }
        // two favourites from the rank view (saved without a score) make the favourites list
        (0..1).map { list.row(it).findViewById<View>(R.id.fav_icon) }.forEach { it.performClick() }
        // View on map hides the bottom bar and shows backViewOnMap; pressing backViewOnMap brings
        // the bar back.
        list.row(1).findViewById<View>(R.id.view_on_map).performClick()
        assertEquals(View.VISIBLE, home.binding.backViewOnMap.visibility)
        assertEquals(View.GONE, home.binding.bottomId.visibility)
        home.binding.backViewOnMap.performClick()
        assertEquals(View.VISIBLE, home.binding.bottomId.visibility)
        // Both hearts tapped in the rank view are saved as favourites, and the favourites list
        // shows the two.
        waitFor { home.favouritePropertiesList.size == 2 }
        home.binding.bottomNav.favoriteLayout.performClick()
        assertEquals(2, home.binding.favouriteListLayout.favouritesRecyclerview.adapter?.itemCount)
    }

    @Test
    fun rankViewHolderShowingAnotherPropertyKeepsThatPropertysState() {
        HomeFixture.map(home).performCameraGesture(CameraUpdateFactory.zoomTo(9f))
        ShadowLooper.idleMainLooper()
        home.binding.rankView.performClick()
        val list = home.binding.topTenLayout.recyclerView
        val adapter = list.adapter as TopTenPropertyAdapter
        val ranked = adapter.topPropertiesList!!
        list.row(0)
        val holder = list.findViewHolderForAdapterPosition(0) as TopTenPropertyAdapter.ToptenHolder

        // the first row expands, and before its traits arrive its holder is given the next property
        holder.expandIcon.performClick()
        // The list is rotated by one, so holder 0 is rebound to the second-ranked property while
        // the first property's trait request is still pending.
        adapter.notifyDataChanged(ranked.drop(1) + ranked.take(1))
        list.row(0)
        // The same holder object is still at position 0, now bound to another property.
        assertEquals(0, holder.bindingAdapterPosition)
        // Once the first property's traits have arrived, they must not appear in the holder that
        // now shows a different property, so firstStrength stays empty.
        waitFor { ranked[0].topPerformer != null }
        assertEquals("", holder.firstStrength.text.toString())
        // that property was never expanded, so a tap expands it
        holder.expandIcon.performClick()
        assertEquals(View.VISIBLE, holder.expandedMediumCard.visibility)
    }
}
