/*
 * Checks the app's launch analytics: whether the launch is first or later, and whether the install
 * referrer is logged once. launchAgain builds a new OraApplication over the existing base context,
 * so preferences carry over as in one installation, and it returns what the launch printed.
 * launchWithConversion resets AppsFlyer's static instance, relaunches, then pushes conversion data
 * into the listener the launch registered. The tests share ORA_Preferences and GlobalMethods state
 * with the app, and trackedEvents reads events from Robolectric's log.
 */
package com.ralretix.ora

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageInfo
import android.os.Bundle
import com.appsflyer.AppsFlyerConversionListener
import com.appsflyer.AppsFlyerLib
import com.google.android.finsky.externalreferrer.IGetInstallReferrerService
import java.io.ByteArrayOutputStream
import java.io.PrintStream
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter

@RunWith(OraTestRunner::class)
class OraApplicationTest {
    private val app get() = RuntimeEnvironment.getApplication() as OraApplication
    private val prefs get() = app.getSharedPreferences("ORA_Preferences", Context.MODE_PRIVATE)

    /**
     * Keeps the second space-separated word of each message logged under FirebaseAnalytics, which
     * the assertions treat as the event name.
     */
    private fun trackedEvents() = ShadowLog.getLogsForTag("FirebaseAnalytics").map { it.msg.split(" ")[1] }

    /**
     * Plays AppsFlyer's part for a launch in a new process (AppsFlyer keeps one instance per
     * process): the app's init registers its conversion listener, which gets the data.
     */
    private fun launchWithConversion(data: Map<String, Any>) {
        val sdkClass = AppsFlyerLib.getInstance().javaClass
        // Replaces the first static field of the AppsFlyer type with a new instance, so the coming
        // launch registers its listener on an object no other launch has used.
        sdkClass.declaredFields.first { java.lang.reflect.Modifier.isStatic(it.modifiers) && it.type == sdkClass }
            .apply { isAccessible = true }.set(null, sdkClass.getConstructor().newInstance())
        launchAgain()
        val sdk = AppsFlyerLib.getInstance()
        // Takes the first field that can hold a conversion listener and calls it directly, as
        // AppsFlyer would after a server reply.
        val listener = sdk.javaClass.declaredFields
            .first { AppsFlyerConversionListener::class.java.isAssignableFrom(it.type) }
            .apply { isAccessible = true }.get(sdk) as AppsFlyerConversionListener
        listener.onConversionDataSuccess(data)
    }

    /** A later launch of the app: a new application object in the same installation. */
    private fun launchAgain(): String {
        val out = ByteArrayOutputStream()
        val console = System.out
        // Autoflush sends each println to the buffer at once.
        System.setOut(PrintStream(out, true))
        try {
            val next = OraApplication()
            // attachBaseContext is not public, hence the reflective call. Reusing the base context
            // keeps the same preferences and files.
            ReflectionHelpers.callInstanceMethod<Any>(next, "attachBaseContext",
                ClassParameter.from(Context::class.java, app.baseContext))
            next.onCreate()
            // Runs work the launch posted to the main thread before the output is read.
            ShadowLooper.idleMainLooper()
        } finally {
            // Restored in finally so that a failing launch does not leave the console captured for
            // later tests.
            System.setOut(console)
        }
        return out.toString()
    }

    @Test
    fun firstLaunchTracksFirstOpen() {
        // The flag's absence counts as a first launch, because of the true default.
        assertTrue(prefs.getBoolean("isFirstLaunch", true))
        launchWithConversion(mapOf("af_status" to "Non-organic", "media_source" to "newsletter", "campaign" to "spring"))

        // Exactly one event is expected, so an extra app_open would fail the test.
        assertEquals(listOf("FIRST_OPEN"), trackedEvents())
        assertFalse(prefs.getBoolean("isFirstLaunch", true))
        assertEquals("newsletter", GlobalMethods.userProperty!!.referrer)
        assertEquals("spring", GlobalMethods.userProperty!!.campaign)
    }

    @Test
    fun laterLaunchTracksAppOpen() {
        // what the first launch left behind
        prefs.edit().putBoolean("isFirstLaunch", false).commit()
        launchWithConversion(mapOf("af_status" to "Organic"))

        // With the flag already false, the launch must log app_open instead of FIRST_OPEN.
        assertEquals(listOf("app_open"), trackedEvents())
        assertEquals("Organic", GlobalMethods.userProperty!!.referrer)
        assertTrue(GlobalMethods.IS_EVENT_LOGGED)
    }

    @Test
    fun metaInstallReferrerLogsMobileAppInstallOnce() {
        // the Play Store's install referrer service, as Robolectric binds it
        val playStore = PackageInfo().apply {
            packageName = "com.android.vending"
            longVersionCode = 83_000_000
        }
        // Installs the Play Store package, its referrer service and an intent filter, so that
        // binding the referrer intent reaches the stub below.
        shadowOf(app.packageManager).installPackage(playStore)
        val service = ComponentName("com.android.vending",
            "com.google.android.finsky.externalreferrer.GetInstallReferrerService")
        shadowOf(app.packageManager).addServiceIfNotPresent(service)
        shadowOf(app.packageManager).addIntentFilterForService(service,
            android.content.IntentFilter("com.google.android.finsky.BIND_GET_INSTALL_REFERRER_SERVICE"))
        // The stub answers every request with the same install_referrer text, with utm_source in
        // mixed case.
        val referrer = object : IGetInstallReferrerService.Stub() {
            override fun c(request: Bundle): Bundle =
                Bundle().apply { putString("install_referrer", "utm_source=Instagram&utm_medium=paid") }
        }
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(
            Intent("com.google.android.finsky.BIND_GET_INSTALL_REFERRER_SERVICE").setComponent(service),
            service, referrer)
        // a new installation: the first launch already ran without a Play Store
        prefs.edit().clear().commit()

        val firstLaunch = launchAgain()
        // The console output is the failure message, and the test expects the source in lower
        // case.
        assertTrue(firstLaunch, firstLaunch.contains("install referrer media source is : utm_source=instagram"))
        assertTrue(prefs.getBoolean("isFacebookEventLogged", false))

        // With isFacebookEventLogged now set, a later launch must not log the referrer again.
        assertFalse(launchAgain().contains("install referrer media source"))
    }
}
