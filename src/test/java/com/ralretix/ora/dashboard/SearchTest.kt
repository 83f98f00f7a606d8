/*
 * Drives the home screen's search through HomeFixture under Robolectric: each test opens a home
 * activity, types into its search views, waits for result lists, alerts or camera moves, then
 * checks the rows, the fixture's property list and the map's markers and camera. Rows are read by
 * binding a fresh view holder for each adapter position, so a list can be checked without being
 * laid out. The helpers type, settle, row, titles and tap carry that path. The only shared state
 * reset between tests is the "ora.api.url" system property.
 */
package com.ralretix.ora.dashboard

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.ralretix.ora.OraTestRunner
import com.ralretix.ora.R
import com.ralretix.ora.dashboard.HomeFixture.at
import com.ralretix.ora.model.Properties
import com.ralretix.ora.waitFor
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

@RunWith(OraTestRunner::class)
class SearchTest {
    @After
    fun tearDown() {
        // Clears the API address so a value set while this test ran does not carry into the next
        // one.
        System.clearProperty("ora.api.url")
    }

    @Test
    fun mainSearchListsPropertiesCitiesAndSuggestionsAndTapsMoveTheMap() {
        val home = HomeFixture.open().get()
        val b = home.binding
        // Two letters: even after the debounce has run out, the city list stays hidden, while
        // three letters ("den") below bring it up.
        type(b.searchView, "de")
        settle()
        assertEquals(View.GONE, b.cityRecyclerView.visibility)

        type(b.searchView, "den")
        waitFor { b.cityRecyclerView.isShown }
        // Names match on the text anywhere inside them: "den" is found in "Gardens", "Residences"
        // and "Student".
        assertEquals(listOf("Westchase Gardens", "Spring Branch Senior Residences", "Riverside Student Quarters", "Pearl District Residences"), titles(b.recyclerViewProp))
        assertEquals(listOf("Denver, CO"), titles(b.cityRecyclerView))

        // A misspelt city still offers Denver, CO, with the did-you-mean label shown above it.
        type(b.searchView, "denvr")
        waitFor { b.didYouMeanCityTv.isShown }
        assertEquals(listOf("Denver, CO"), titles(b.cityRecyclerView))

        tap(b.cityRecyclerView, 0)
        val map = HomeFixture.map(home)
        // The camera change may come through the main looper, so this polls for zoom 10 before
        // checking the target.
        waitFor { map.cameraPosition.zoom == 10f }
        assertEquals(LatLng(39.753, -105.0), map.cameraPosition.target)

        type(b.searchView, "bayou")
        waitFor { b.recyclerViewProp.isShown }
        tap(b.recyclerViewProp, 0)
        // Unlike the city tap, a property tap moves the camera at once, so no wait comes before
        // this check.
        assertEquals(LatLng(29.7634, -95.3791), map.cameraPosition.target)
        // the six nearby come back, the picked one drawn once: highlighted, not also in its score band
        waitFor { map.markers.count { it.position.latitude in 29.0..30.5 } >= 6 }
        settle()
        // Picking a property replaces the typed "bayou" with the property's full name.
        assertEquals("Bayou Bend Lofts", b.searchView.query.toString())
        assertEquals(BitmapDescriptorFactory.fromResource(R.drawable.selected_marker), map.at(29.7634).icon)
    }

    @Test
    fun expandedSearchFindsByNameAddressAndScore() {
        val home = HomeFixture.open().get()
        val b = home.binding
        b.expandMenuSearch.performLongClick() // before a city search the card has no city to search in
        assertFalse(b.expandedSearchCardView.isShown)
        type(b.searchView, "hous")
        waitFor { b.cityRecyclerView.isShown }
        tap(b.cityRecyclerView, 0)
        // Choosing the city loads its six properties, which gives the expanded search card a city
        // to search in.
        waitFor { HomeFixture.propertyList(home).size == 6 }
        b.expandMenuSearch.performLongClick()
        assertTrue(b.expandedSearchCardView.isShown)

        type(b.propertySearchIncludeView.propertySearchView, "lofts")
        waitFor { b.propRv.isShown }
        // Property rows show the short name and the address together, as "Bayou Bend, 1200
        // Memorial Dr".
        assertEquals(listOf("Bayou Bend, 1200 Memorial Dr"), titles(b.propRv))
        type(b.addressSearchIncludeView.addressSearchView, "rd")
        waitFor { b.addressRv.isShown }
        // Address rows put the address first: "rd" matches both Westheimer Rd and Long Point Rd.
        assertEquals(listOf("10900 Westheimer Rd, Westchase Gardens", "8200 Long Point Rd, Spring Branch"), titles(b.addressRv))
        type(b.addressSearchIncludeView.addressSearchView, "elm st")
        waitFor { b.noAddressFoundTv.isShown }

        // Score bounds of 70 to 90 plus the conventional filter leave two of the six Houston
        // properties, and the card closes.
        b.textInputOraMin.setText("70")
        b.textInputOraMax.setText("90")
        b.conventionalCheckbox.isChecked = true
        b.searchBtn.performClick()
        waitFor { !b.expandedSearchCardView.isShown }
        assertEquals(listOf("TX1001", "TX1002"), HomeFixture.propertyList(home).map { it.jtaId })

        b.expandMenuSearch.performLongClick()
        b.textInputOraMax.setText("150")
        // A maximum of 150 falls outside the allowed range: the alert shows straight away, with no
        // looper step between.
        b.searchBtn.performClick()
        assertTrue(b.alertCardView.isShown)
        assertTrue(b.alertIncludeView.descAlertTv.text.startsWith("Minimum and maximum numbers should fall between"))
    }

    @Test
    fun deepLinkShowsTheLinkedPropertyAndItsLargeView() {
        val home = HomeFixture.open(intent = link("TX1001", "Bayou Bend Lofts"), markers = false).get()
        // The stand-in answers before the map is handed over, so the code skips the highlighted
        // marker (it adds it only once the map is ready); the list holds the linked property alone.
        waitFor { HomeFixture.propertyList(home).map { it.jtaId } == listOf("TX1001") }
        // The large view card appears after a delay, so the looper clock is moved 600 ms ahead
        // before checking it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        assertTrue(home.binding.largeViewCard.isShown)
        assertEquals("Bayou Bend", home.binding.largeViewLayout.oraPropertyName.text.toString())

        // An id the server does not know gives the "No Properties found" alert and no list.
        val unknown = HomeFixture.open(intent = link("TX9999", "Nowhere Towers"), markers = false).get()
        waitFor { unknown.binding.alertCardView.isShown }
        assertEquals("No Properties found", unknown.binding.alertIncludeView.descAlertTv.text.toString())
    }

    private fun link(jtaId: String, name: String) =
        Intent(HomeFixture.app, HomeActivity::class.java).putExtra("jta_id_extra", jtaId).putExtra("prop_name", name)

    /** Types into a search view as a user does: the field has focus. */
    private fun type(view: SearchView, text: String) {
        view.findViewById<EditText>(androidx.appcompat.R.id.search_src_text).requestFocus()
        view.setQuery(text, false)
    }

    /** Lets the search debounce run out and any reply arrive. */
    private fun settle() {
        // Waits on the wall clock first, then drains the main looper so anything posted meanwhile
        // runs.
        Thread.sleep(800)
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun row(list: RecyclerView, position: Int): View {
        val adapter = list.adapter!!
        // A new holder is created and bound for the position, so any item can be read whether or
        // not the list has laid it out.
        val holder = adapter.createViewHolder(list, adapter.getItemViewType(position))
        adapter.bindViewHolder(holder, position)
        return holder.itemView
    }

    private fun titles(list: RecyclerView) =
        (0 until list.adapter!!.itemCount).map { row(list, it).findViewById<TextView>(R.id.result_search_title).text.toString() }

    private fun tap(list: RecyclerView, position: Int) {
        // The click reaches whatever listener the adapter attached while binding this holder.
        row(list, position).findViewById<View>(R.id.root_search_results).performClick()
    }
}
