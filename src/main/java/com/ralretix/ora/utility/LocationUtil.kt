package com.ralretix.ora.utility

import android.app.Activity
import android.location.Location
import com.google.android.gms.location.FusedLocationProviderClient
import com.ralretix.ora.interfaces.LastLocationListener

/**
 * Asks the fused location provider for the device's last location and hands it to the listener;
 * with no location known, the listener is not called.
 */
class LocationUtil(
    private val fusedLocationProviderClient: FusedLocationProviderClient?,
    private var lastKnownLocation: Location?,
    private val activity: Activity
) {
    private var lastLocationListener: LastLocationListener? = null

    fun setLastLocationListener(listener: LastLocationListener) {
        lastLocationListener = listener
    }

    fun getDeviceLocation() {
        try {
            // A null client does nothing. Tying the callback to the activity drops it when the
            // activity stops.
            fusedLocationProviderClient?.lastLocation?.addOnCompleteListener(activity) { task ->
                if (task.isSuccessful && task.result != null) {
                    lastKnownLocation = task.result
                    // The listener is read when the task completes, so it must be set before then.
                    lastLocationListener?.getLocation(lastKnownLocation!!)
                }
            }
        } catch (e: SecurityException) {
            e.printStackTrace()
        }
    }
}
