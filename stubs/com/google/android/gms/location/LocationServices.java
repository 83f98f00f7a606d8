/*
 * Stand-in for Play services' fused location entry point (a device service that cannot run
 * here): it hands out the FusedLocationProviderClient stand-in.
 */
package com.google.android.gms.location;

import android.content.Context;

public final class LocationServices {
    private LocationServices() {
    }

    public static FusedLocationProviderClient getFusedLocationProviderClient(Context context) {
        // The context is ignored here, unlike the real call.
        return new FusedLocationProviderClient();
    }
}
