/*
 * Records the reported GPS state on the activity. Only when GPS is on, it launches the activity's
 * permission request for its listed permissions.
 */
package com.ralretix.ora.dashboard

import com.ralretix.ora.utility.GpsUtils

final class GpsStatusListener(
    @JvmField val activity: HomeActivity
) : GpsUtils.OnGpsListener {
    override fun gpsStatus(isGPSEnable: Boolean) {
        activity.isGPS = isGPSEnable
        if (activity.isGPS) {
            activity.requestPermissions.launch(
                activity.permissionsToRequest
                    .toTypedArray()
            )
        }
    }
}
