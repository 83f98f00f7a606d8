/*
 * Stand-in for Play services' fused location client. The device's last location comes from the
 * system property "ora.device.location" ("latitude,longitude"); unset, there is none.
 */
package com.google.android.gms.location;

import android.location.Location;
import com.google.android.gms.tasks.Task;

public class FusedLocationProviderClient {
    public static final String LOCATION_PROPERTY = "ora.device.location";

    public Task<Location> getLastLocation() {
        // Reads a system property, not the device's location.
        String setting = System.getProperty(LOCATION_PROPERTY);
        Location location = null;
        if (setting != null && !setting.isEmpty()) {
            String[] parts = setting.split(",");
            location = new Location("fused");
            location.setLatitude(Double.parseDouble(parts[0].trim()));
            location.setLongitude(Double.parseDouble(parts[1].trim()));
        }
        return new Task<>(location);
    }
}
