/*
 * Exercises favourites on Home: adding and removing a property from the marker's small card, the
 * limit of ten, the favourites list and its map button, and the path through onboarding when there
 * are none. Each test opens Home through HomeFixture, and HomeFixture.close runs after it, so
 * every test starts with its own Home. Outcomes are read from GlobalMethods.isFavourite,
 * home.favouritePropertiesList, marker icons and the messages that OkHttp and FirebaseAnalytics
 * log to ShadowLog. waitFor is used wherever a result arrives asynchronously.
 */
package com.ralretix.ora.dashboard

import android.app.Activity
import android.os.Looper
import android.view.View
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.ralretix.ora.GlobalMethods
import com.ralretix.ora.OraTestRunner
import com.ralretix.ora.R
import com.ralretix.ora.data.AppDatabase
import com.ralretix.ora.landingscreen.Onboarding.OnboardingActivity
import com.ralretix.ora.model.Properties
import com.ralretix.ora.waitFor
import kotlinx.coroutines.runBlocking
import orastub.OraApiServer
import com.ralretix.ora.dashboard.HomeFixture.at
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog
import java.time.Duration

@RunWith(OraTestRunner::class)
class FavouritesTest {
    @After fun tearDown() = HomeFixture.close()

    @Test fun heartAddsAndRemoves_marker_event_andServerList() {
        val home = HomeFixture.open().get()
        val map = HomeFixture.map(home)
        // The loop uses the same marker twice. The first pass adds TX1001 and expects the heart
        // icon, a request body of ["TX1001"] and fave_action=Added. The second pass removes it and
        // expects the plain lime marker, an empty list [] and fave_action=Removed.
        for ((action, markerIcon, sent) in listOf(Triple("Added", R.drawable.ic_heart_lime, "[\"TX1001\"]"),
                Triple("Removed", R.drawable.lime_marker, "[]"))) {
            map.performMarkerClick(map.at(29.7634))
            home.binding.infoScreenId.addRemoveFavourite.performClick()
            waitFor { GlobalMethods.isFavourite("TX1001") == (action == "Added") }
            // The body logged by OkHttp holds the whole favourites list the app sends, not only
            // the id that changed.
            waitFor { ShadowLog.getLogsForTag("okhttp.OkHttpClient").any { it.msg == "{\"jta_list\":$sent}" } }
            waitFor { ShadowLog.getLogsForTag("FirebaseAnalytics").any { it.msg.startsWith("event prop_fave") &&
                "fave_action=$action" in it.msg && "from=Property Details - small" in it.msg } }
            home.binding.infoScreenId.closeIcon.performClick()
            // The icon is checked after the card is closed, because while the card is open the
            // tapped marker shows selected_marker instead.
            assertEquals(BitmapDescriptorFactory.fromResource(markerIcon), map.at(29.7634).icon)
        }
    }

    @Test fun tenFavourites_listAndMap_eleventhShowsLimit() {
        // Ten favourites other than TX1001 are written straight to the database before Home opens.
        // Home therefore starts at the limit, and TX1001 is left free to be the eleventh.
        val favourites = dataProperties().filter { it.jtaId != "TX1001" }.take(10)
        runBlocking { favourites.forEach { AppDatabase.getDatabase(HomeFixture.app).propertiesDao().insertFavProperties(it) } }
        val home = HomeFixture.open().get()
        val map = HomeFixture.map(home)
        waitFor { home.favouritePropertiesList.size == 10 }
        // A favourite marker keeps its score band's colour but shows a heart: TX1002 scores 71,
        // which is the green band, so it gets ic_heart_green rather than green_marker.
        assertEquals(BitmapDescriptorFactory.fromResource(R.drawable.ic_heart_green), map.at(29.737).icon) // TX1002, 71
        map.performMarkerClick(map.at(29.7634))
        home.binding.infoScreenId.addRemoveFavourite.performClick()
        // An eleventh favourite brings up a dialog with got_it_btn instead of being saved. The
        // next line checks that TX1001 was not added and that the count is still 10.
        waitFor { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.got_it_btn) != null }
        assertTrue(!GlobalMethods.isFavourite("TX1001") && home.favouritePropertiesList.size == 10)
        home.binding.infoScreenId.closeIcon.performClick()
        home.binding.bottomNav.favoriteLayout.performClick()
        assertEquals(View.VISIBLE, home.binding.favouriteListCard.visibility)
        val list = home.binding.favouriteListLayout.favouritesRecyclerview
        assertEquals(10, list.adapter?.itemCount)
        // Laying the list out at 1080x1920 makes the RecyclerView create its view holders, so the
        // holder at position 0 can be found.
        list.layout(0, 0, 1080, 1920) // the list's heart removes the best-scored one, TX1005
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.fav_icon).performClick()
        waitFor { home.favouritePropertiesList.size == 9 && ShadowLog.getLogsForTag("FirebaseAnalytics")
            .any { "fave_action=Removed" in it.msg && "from=My Favorites" in it.msg && "TX1005" in it.msg } }
        home.binding.favouriteListLayout.mapIcon.performClick()
        // After mapIcon, the camera must frame every remaining favourite. Each favourite's
        // position has to fall inside the visible bounds, which relies on its latitude and
        // longitude being non-null.
        val shown = map.projection.visibleRegion.latLngBounds
        assertTrue(home.favouritePropertiesList.all { shown.contains(LatLng(it.latitude!!, it.longitude!!)) })
    }

    @Test fun noFavouritesOpensOnboarding_thenTheListComesBack() {
        val home = HomeFixture.open().get()
        home.binding.bottomNav.favoriteLayout.performClick()
        // With no favourites, the favourites tab starts OnboardingActivity for a result instead of
        // showing the list.
        val started = shadowOf(home).nextStartedActivityForResult
        assertEquals(OnboardingActivity::class.java.name, started.intent.component?.className)
        // A favourite is saved while onboarding is open, so there is a list to show when the
        // result comes back.
        runBlocking { AppDatabase.getDatabase(home).propertiesDao().insertFavProperties(dataProperties().first()) }
        waitFor { home.favouritePropertiesList.isNotEmpty() }
        // receiveResult delivers RESULT_OK as though onboarding had finished. Running the main
        // looper for 300 ms lets delayed UI work complete before the card's visibility is checked.
        shadowOf(home).receiveResult(started.intent, Activity.RESULT_OK, null)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        assertEquals(View.VISIBLE, home.binding.favouriteListCard.visibility)
    }


    /** The stand-in's own properties, as the app's model reads them. */
    private fun dataProperties(): List<Properties> = OraApiServer::class.java.getResourceAsStream("ora-data.json")!!.reader().use {
        // Reads ora-data.json from the classpath beside OraApiServer and maps its "properties"
        // array into the app's Properties model with Gson. The reader is closed by use; a missing
        // resource fails at the !!.
        Gson().fromJson(JsonParser.parseReader(it).asJsonObject["properties"], Array<Properties>::class.java).toList()
    }
}
