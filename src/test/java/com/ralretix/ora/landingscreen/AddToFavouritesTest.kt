/*
 * Tests adding favourites by search on two screens against an OraApiServer that each test starts
 * and whose address goes into "ora.api.url". Each outcome is checked in three places: the rows on
 * screen, the ids in the local DAO and the ids the server returns over HTTP. The search results in
 * Repository and the favourites list in GlobalMethods are shared across screens and tests, so both
 * are reset before each test, and every activity opened through open is closed afterwards. At ten
 * favourites, typing makes no search and shows a limit alert instead.
 */
package com.ralretix.ora.landingscreen

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonParser
import com.ralretix.ora.GlobalMethods
import com.ralretix.ora.OraTestRunner
import com.ralretix.ora.R
import com.ralretix.ora.dashboard.HomeActivity
import com.ralretix.ora.dashboard.Repository
import com.ralretix.ora.data.AppDatabase
import com.ralretix.ora.landingscreen.Onboarding.AddToFavoriteFragment
import com.ralretix.ora.landingscreen.Onboarding.OnboardingActivity
import com.ralretix.ora.model.Properties
import com.ralretix.ora.waitFor
import java.net.URL
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking
import orastub.OraApiServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper

/** Adding favourites by search: onboarding's last page (AddToFavoriteFragment) and AddToFavouriteLandingScreen. */
@RunWith(OraTestRunner::class)
class AddToFavouritesTest {
    private val app get() = RuntimeEnvironment.getApplication()
    private val dao get() = AppDatabase.getDatabase(app).propertiesDao()
    /**
     * Base URL from the server; serverIds appends "api/..." straight onto it, so it has to end
     * with a slash.
     */
    private lateinit var api: String
    /**
     * Controllers of every activity this test opened, closed in stopServer.
     */
    private val screens = mutableListOf<ActivityController<*>>()

    @Before
    fun startServer() {
        api = OraApiServer.start()
        System.setProperty("ora.api.url", api)
        // Without this reset, a result left by an earlier test would make typeWithNoSearch's null
        // check fail.
        Repository.getSearchData().value = null
        // Emptied so a count left by an earlier test cannot trigger the ten-favourite limit.
        GlobalMethods.setFavouritePropertiesList(emptyList())
    }

    @After
    fun stopServer() {
        System.clearProperty("ora.api.url")
        screens.forEach { it.close() }
        GlobalMethods.setFavouritePropertiesList(emptyList())
    }

    /** Opens a screen, closed after the test (its observers of the shared search results go with it). */
    private fun <T : Activity> open(type: Class<T>, intent: Intent? = null) =
        Robolectric.buildActivity(type, intent).also { screens += it }.setup().get()

    private fun openFavouritesPage(): Pair<OnboardingActivity, View> {
        // The "from" extra set to "favorite" opens onboarding on its favourites page; single
        // throws unless exactly one AddToFavoriteFragment is attached.
        val onboarding = open(OnboardingActivity::class.java, Intent(app, OnboardingActivity::class.java).putExtra("from", "favorite"))
        settle()
        return onboarding to onboarding.supportFragmentManager.fragments.single { it is AddToFavoriteFragment }.requireView()
    }

    private fun favourites(vararg ids: String) =
        runBlocking { ids.forEach { dao.insertFavProperties(Properties().apply { jtaId = it; propName = it }) } }

    private fun storedIds() = runBlocking { dao.getAllFavouriteJtaIds() }

    /** The ids the server holds for this device (a GET of the stand-in). */
    private fun serverIds() = JsonParser.parseString(URL("${api}api/ora/mobile/${GlobalMethods.getDeviceId(app)}/favourites/").readText())
        .asJsonObject.getAsJsonArray("jta_list").map { it.asString }

    /**
     * Runs the main looper for one second of its clock.
     */
    private fun settle() = ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)

    /**
     * The search view is opened before the query is set, and the query is not submitted, so only
     * the text-change path runs.
     */
    private fun View.type(text: String) = findViewById<SearchView>(R.id.search_view).run { isIconified = false; setQuery(text, false) }

    /** Types the text and checks, past the typing delay, that no search was made. */
    private fun View.typeWithNoSearch(text: String) {
        type(text)
        // A real 700 ms wait lets the typing delay pass before the looper is drained.
        Thread.sleep(700)
        settle()
        assertEquals(null, Repository.getSearchData().value)
        assertEquals(View.GONE, findViewById<View>(R.id.search_results_card).visibility)
    }

    /** The rows a list shows, after the looper has run until it shows at least one. */
    private fun View.rows(list: Int): List<View> {
        val recycler = findViewById<RecyclerView>(list)
        // Unlike SearchTest's helper, this reads the laid-out children, so it sees only rows the
        // list has drawn.
        waitFor { settle(); recycler.childCount > 0 }
        return (0 until recycler.childCount).map { recycler.getChildAt(it) }
    }

    private fun View.titles(list: Int) = rows(list).map { it.findViewById<TextView>(R.id.result_search_title).text.toString() }

    @Test
    fun onboardingSearchAddsAMatchSendsTheListAndViewsTheScore() {
        // One favourite is stored first, so adding a match later should give two.
        favourites("TX1001")
        val (onboarding, page) = openFavouritesPage()

        page.type("lofts")
        assertEquals(listOf("SoCo Lofts, 1600 S Congress Ave", "Auraria Lofts, 1250 Auraria Pkwy"), page.titles(R.id.search_results_recyclerview))
        page.rows(R.id.search_results_recyclerview)[0].findViewById<View>(R.id.root_search_results).performClick()
        // Tapping the first match (TX2001) adds it to the favourites list, the local table and the
        // server's list, which keeps the earlier TX1001.
        waitFor { settle(); page.findViewById<RecyclerView>(R.id.favourites_recyclerview).childCount == 2 }
        assertEquals(listOf("TX1001", "TX2001"), storedIds())
        waitFor { settle(); serverIds() == listOf("TX1001", "TX2001") }

        onboarding.findViewById<View>(R.id.view_ora_score_btn).performClick()
        val home = shadowOf(app).nextStartedActivity
        assertEquals(HomeActivity::class.java.name, home.component!!.className)
        // The flag travels as the string "true", not as a boolean.
        assertEquals("true", home.getStringExtra("map_favorite_list"))
    }

    @Test
    fun onboardingAtTenFavouritesTypingShowsTheLimitAlert() {
        // "TX10%02d" gives the ten ids TX1000 to TX1009.
        favourites(*Array(10) { "TX10%02d".format(it) })
        val page = openFavouritesPage().second
        // The shared list fills from the stored rows only after the page has opened, so this waits
        // for all ten.
        waitFor { settle(); GlobalMethods.favouritePropertiesList.size == 10 }

        page.typeWithNoSearch("lofts")
        // On onboarding the limit shows as a dialog; the landing screen uses a card.
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
    }

    @Test
    fun landingScreenAddsRemovesSendsAndMapsTheFavourites() {
        val screen = open(AddToFavouriteLandingScreen::class.java)
        val root = screen.binding.root
        // Empty text makes no search and leaves the results card hidden.
        root.typeWithNoSearch("")

        root.type("union")
        root.rows(R.id.search_results_recyclerview)[0].findViewById<View>(R.id.root_search_results).performClick()
        root.type("cherry")
        root.rows(R.id.search_results_recyclerview)[0].findViewById<View>(R.id.root_search_results).performClick()
        // Each search's first row is added in turn: CO4001, then CO4002.
        waitFor { settle(); storedIds() == listOf("CO4001", "CO4002") }
        waitFor { settle(); serverIds() == listOf("CO4001", "CO4002") }

        // Removing the first favourite drops CO4001 both locally and on the server.
        root.rows(R.id.favourites_recyclerview)[0].findViewById<View>(R.id.remove).performClick()
        waitFor { settle(); storedIds() == listOf("CO4002") && serverIds() == listOf("CO4002") }

        screen.findViewById<View>(R.id.map_favorites_btn).performClick()
        val home = shadowOf(app).nextStartedActivity
        assertEquals(HomeActivity::class.java.name, home.component!!.className)
        assertEquals("true", home.getStringExtra("map_favorite_list"))
    }

    @Test
    fun landingScreenAtTenFavouritesShowsTheLimitCard() {
        favourites(*Array(10) { "TX10%02d".format(it) })
        val screen = open(AddToFavouriteLandingScreen::class.java)
        waitFor { settle(); GlobalMethods.favouritePropertiesList.size == 10 }
        screen.binding.root.typeWithNoSearch("lofts")
        assertEquals(View.VISIBLE, screen.binding.maxFavouriteAlertCardView.visibility)
    }
}
