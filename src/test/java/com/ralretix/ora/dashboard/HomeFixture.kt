package com.ralretix.ora.dashboard

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.location.LocationManager
import com.google.android.gms.maps.GoogleMap
import com.ralretix.ora.model.Properties
import com.ralretix.ora.waitFor
import orastub.OraApiServer
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLooper

/**
 * Opens HomeActivity as the app does, against the REST stand-in: with a device location (the
 * permission granted and GPS on) or without one (GPS on, the permission denied), and waits for the map's first markers.
 */
object HomeFixture {
    val app get() = RuntimeEnvironment.getApplication()

    /**
     * location is "latitude,longitude" passed through ora.device.location. null clears it and
     * denies the permission. markers = false skips the marker wait for tests that don't need it.
     */
    fun open(location: String? = "29.7604,-95.3698", intent: Intent = Intent(app, HomeActivity::class.java),
             markers: Boolean = true): ActivityController<HomeActivity> {
        // Each open points the app at a running OraApiServer through ora.api.url.
        System.setProperty("ora.api.url", OraApiServer.start())
        if (location != null) {
            System.setProperty("ora.device.location", location)
            shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        } else {
            System.clearProperty("ora.device.location")
        }
        // GPS is on in both cases, so only the permission decides whether a device location is
        // used.
        shadowOf(app.getSystemService(LocationManager::class.java)).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        val controller = Robolectric.buildActivity(HomeActivity::class.java, intent).setup()
        // Robolectric shows no permission dialog (on SDK 35 Home also asks for notifications):
        // the user's answer is given here, yes with a device location, no without one.
        shadowOf(controller.get()).lastRequestedPermission?.let { request ->
            val answer = if (location != null) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED
            controller.get().onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                IntArray(request.requestedPermissions.size) { answer })
            // This runs the work the answer posts before the marker wait begins.
            ShadowLooper.idleMainLooper()
        }
        if (markers) waitFor { map(controller.get()).markers.isNotEmpty() }
        // The controller is kept so close() can end this Home.
        opened = controller
        return controller
    }

    private var opened: ActivityController<HomeActivity>? = null

    /**
     * After a test: ends the opened Home as the app's process would end, so its observers leave the
     * app's singletons (Repository's LiveData) before the next test's Home observes them, and
     * clears the settings.
     */
    fun close() {
        // Each call is null-safe, so after a test that never opened Home only the properties are
        // cleared.
        opened?.pause()?.stop()?.destroy()
        opened = null
        System.clearProperty("ora.api.url")
        System.clearProperty("ora.device.location")
    }

    /** The map the activity got from its SupportMapFragment. */
    fun map(activity: HomeActivity): GoogleMap =
        HomeActivity::class.java.getDeclaredField("mMap").apply { isAccessible = true }.get(activity) as GoogleMap

    /** The properties Home holds for the map. */
    @Suppress("UNCHECKED_CAST")
    fun propertyList(home: HomeActivity) =
        HomeActivity::class.java.getDeclaredField("propertyList").apply { isAccessible = true }.get(home) as List<Properties>

    /** The marker at that latitude. */
    fun GoogleMap.at(latitude: Double) = markers.single { it.position.latitude == latitude }
}
