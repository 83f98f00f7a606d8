/*
 * Stand-in for Google Maps' Projection (the Maps SDK needs the device's Play services): Web
 * Mercator from the camera's target and zoom over the map view's size; a world of 256 dp at zoom 0.
 */
package com.google.android.gms.maps;

import android.graphics.Point;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.VisibleRegion;

public final class Projection {
    private final double centreX;
    private final double centreY;
    private final double worldSize;
    private final int width;
    private final int height;

    /**
     * Tilt and bearing are not modelled, so the corners always form an upright box; the Maps SDK
     * gives a trapezoid for a tilted camera.
     */
    Projection(CameraPosition camera, int width, int height, float density) {
        centreX = worldX(camera.target.longitude);
        centreY = worldY(camera.target.latitude);
        worldSize = worldSize(camera.zoom, density);
        this.width = width;
        this.height = height;
    }

    public LatLng fromScreenLocation(Point point) {
        double y = Math.max(0, Math.min(1, centreY + (point.y - height / 2.0) / worldSize));
        return new LatLng(latitude(y), longitude(centreX + (point.x - width / 2.0) / worldSize));
    }

    public VisibleRegion getVisibleRegion() {
        LatLng nearLeft = fromScreenLocation(new Point(0, height));
        LatLng nearRight = fromScreenLocation(new Point(width, height));
        LatLng farLeft = fromScreenLocation(new Point(0, 0));
        LatLng farRight = fromScreenLocation(new Point(width, 0));
        // A view wider than the world shows every longitude.
        boolean wholeWorld = width >= worldSize;
        LatLngBounds bounds = new LatLngBounds(
                new LatLng(nearLeft.latitude, wholeWorld ? -180 : nearLeft.longitude),
                new LatLng(farRight.latitude, wholeWorld ? 179.999999 : farRight.longitude));
        return new VisibleRegion(nearLeft, nearRight, farLeft, farRight, bounds);
    }

    static double worldSize(double zoom, float density) {
        return 256 * density * Math.pow(2, zoom);
    }

    /** Longitude to a world x in [0, 1). */
    static double worldX(double longitude) {
        return (longitude + 180) / 360;
    }

    /** Latitude to a world y, 0 at the north edge and 1 at the south edge. */
    static double worldY(double latitude) {
        // Web Mercator stops at the latitude where the world is square.
        double sin = Math.sin(Math.toRadians(Math.max(-85.05112878, Math.min(85.05112878, latitude))));
        return 0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI);
    }

    static double longitude(double x) {
        return x * 360 - 180;
    }

    static double latitude(double y) {
        return Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1 - 2 * y))));
    }
}
