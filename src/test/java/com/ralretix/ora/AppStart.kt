package com.ralretix.ora

import android.app.Activity
import android.content.Intent
import java.util.concurrent.TimeUnit
import orastub.OraApiServer
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/**
 * The app's start (README), not a test: with Robolectric as the Android host, the application has
 * started; this launches the manifest's launcher activity with the REST stand-in running, runs the
 * main looper and follows each activity the app starts, printing the screens reached.
 */
@RunWith(OraTestRunner::class)
class AppStart {
    @Test
    fun start() {
        // Set before launch so the app reads the stub server's address.
        System.setProperty("ora.api.url", OraApiServer.start())
        val app = RuntimeEnvironment.getApplication()
        val main = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        // Fails if the manifest declares no launcher activity.
        val launcher = app.packageManager.queryIntentActivities(main, 0).first().activityInfo
        var next: Intent? = main.setClassName(app, launcher.name)
        while (next != null) {
            val type = Class.forName(next.component!!.className).asSubclass(Activity::class.java)
            // setup carries the activity through create, start and resume.
            Robolectric.buildActivity(type, next).setup()
            println("Screen reached: ${type.simpleName}")
            // Cleared so the loop ends unless the app starts another activity.
            next = null
            // up to half a minute of the app's time, with real time for its network calls
            for (second in 1..30) {
                // The 100 ms of real time lets network threads answer, while the idle advances the
                // app's clock one second.
                Thread.sleep(100)
                ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
                next = shadowOf(app).nextStartedActivity ?: continue
                // Only activities in the app's own package are followed; others are printed and
                // the wait goes on.
                if (next.component?.packageName == app.packageName) break
                println("Started outside the app: $next")
                next = null
            }
        }
    }
}
