/*
 * Stand-in for Google Maps' CameraPosition (the Maps SDK needs the device's Play services): the
 * camera's target and zoom (no tilt or bearing is ever set).
 */
package com.google.android.gms.maps.model;

public final class CameraPosition {
    public final LatLng target;
    public final float zoom;

    public CameraPosition(LatLng target, float zoom) {
        this.target = target;
        this.zoom = zoom;
    }

    @Override
    public String toString() {
        return "CameraPosition{target=" + target + ", zoom=" + zoom + "}";
    }
}
