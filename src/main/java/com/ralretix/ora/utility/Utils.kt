/*
 * Location and screen-size helpers that read system services and display metrics for a given
 * context.
 */
package com.ralretix.ora.utility

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.location.LocationManager
import android.util.DisplayMetrics
import android.util.TypedValue
import androidx.core.content.ContextCompat

object Utils {
    /**
     * True when a location provider is on and fine or coarse location is granted.
     */
    @JvmStatic
    fun isLocationEnabledAndPermitted(context: Context): Boolean {
        val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // Either provider is enough, so network-only location still counts as enabled.
        val enabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) ||
                locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
        // Either fine or coarse permission is enough. Both the provider check and the permission
        // check must pass.
        val permitted = ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED ||
                ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED
        return enabled && permitted
    }

    /**
     * Converts density-independent pixels to pixels.
     */
    @JvmStatic
    fun getPixels(dp: Int, context: Context): Int =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(), context.resources.displayMetrics).toInt()

    @JvmStatic
    fun getScreenHeightInPixels(activity: Activity): Int {
        val displayMetrics = DisplayMetrics()
        // Fills the metrics of the activity's default display, and only the height in pixels is
        // returned.
        activity.windowManager.defaultDisplay.getMetrics(displayMetrics)
        return displayMetrics.heightPixels
    }
}
