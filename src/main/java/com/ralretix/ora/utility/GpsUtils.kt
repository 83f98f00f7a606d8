package com.ralretix.ora.utility

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.location.LocationManager
import android.provider.Settings

/**
 * Reports whether GPS is on; when it is off, the location settings open and the answer comes
 * back to the activity's onActivityResult under GPS_REQUEST (199).
 */
class GpsUtils(private val activity: Activity) {

    interface OnGpsListener {
        fun gpsStatus(isGPSEnable: Boolean)
    }

    fun turnGPSOn(onGpsListener: OnGpsListener?) {
        val locationManager = activity.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // Only the GPS provider counts here; network location alone is treated as off.
        if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            onGpsListener?.gpsStatus(true)
        } else {
            // The listener is not called on this path.
            activity.startActivityForResult(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), GPS_REQUEST)
        }
    }

    companion object {
        const val GPS_REQUEST = 199
    }
}
