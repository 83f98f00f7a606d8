/*
 * Launches SplashActivity again and again through nextScreen, which advances the main looper a
 * second at a time until the splash starts another activity, then tears the splash down. Where it
 * goes depends on whether the DAO holds any favourite, and a "surveyWebURL" extra is passed on to
 * Home. Favourites stored earlier in the test stay in place for the launches that follow.
 */
package com.ralretix.ora.splash

import android.content.Intent
import android.net.Uri
import com.ralretix.ora.OraTestRunner
import com.ralretix.ora.R
import com.ralretix.ora.dashboard.HomeActivity
import com.ralretix.ora.data.AppDatabase
import com.ralretix.ora.landingscreen.Onboarding.OnboardingActivity
import com.ralretix.ora.model.Properties
import com.ralretix.ora.waitFor
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

@RunWith(OraTestRunner::class)
class SplashActivityTest {
    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * Launches the splash screen and runs the app's clock (one second a step) until it
     * starts the next screen, then closes it.
     */
    private fun nextScreen(intent: Intent = Intent(app, SplashActivity::class.java)): Intent {
        val splash = Robolectric.buildActivity(SplashActivity::class.java, intent).setup()
        var next: Intent? = null
        // Repeats until the splash has started something; each pass moves the looper clock on by
        // one second.
        waitFor {
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
            next = shadowOf(app).nextStartedActivity
            next != null
        }
        // Ends this splash's lifecycle before the next call builds a new one.
        splash.pause().stop().destroy()
        return next!!
    }

    @Test
    fun routesByFavouritesAndHandsOnTheSurveyUrl() {
        // With no stored favourite, the splash leads to onboarding.
        assertEquals(OnboardingActivity::class.java.name, nextScreen().component!!.className)

        // A single stored favourite is enough to send later launches to Home.
        runBlocking { AppDatabase.getDatabase(app).propertiesDao().insertFavProperties(Properties().apply { jtaId = "TX1001" }) }
        assertEquals(HomeActivity::class.java.name, nextScreen().component!!.className)

        val survey = nextScreen(Intent(app, SplashActivity::class.java).putExtra("surveyWebURL", "https://survey.example/s"))
        assertEquals(HomeActivity::class.java.name, survey.component!!.className)
        // The survey address reaches Home unchanged, under the same extra key.
        assertEquals("https://survey.example/s", survey.getStringExtra("surveyWebURL"))

        // the link Home's share sends opens the app at the splash screen
        val link = Intent(Intent.ACTION_VIEW, Uri.parse(app.getString(R.string.share_link) + "?jta_id=TX1001&name=Bayou+Bend"))
        // Resolving with the browsable category confirms that the manifest routes the share link,
        // query included, to the splash screen.
        assertEquals(SplashActivity::class.java.name, app.packageManager.resolveActivity(link.addCategory(Intent.CATEGORY_BROWSABLE), 0)!!.activityInfo.name)
    }
}
