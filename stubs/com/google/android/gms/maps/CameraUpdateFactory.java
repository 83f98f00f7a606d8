/*
 * Stand-in for Google Maps' CameraUpdateFactory (the Maps SDK needs the device's Play services):
 * the camera changes the app makes; newLatLngBounds fits the bounds into the given size.
 */
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

public final class CameraUpdateFactory {
    private CameraUpdateFactory() {
    }

    public static CameraUpdate newLatLng(LatLng latLng) {
        return new CameraUpdate((camera, map) -> new CameraPosition(latLng, camera.zoom));
    }

    public static CameraUpdate newLatLngZoom(LatLng latLng, float zoom) {
        return new CameraUpdate((camera, map) -> new CameraPosition(latLng, zoom));
    }

    public static CameraUpdate zoomTo(float zoom) {
        return new CameraUpdate((camera, map) -> new CameraPosition(camera.target, zoom));
    }

    /** Centres the bounds (in Mercator space) at the largest zoom that shows them inside the padding. */
    public static CameraUpdate newLatLngBounds(LatLngBounds bounds, int width, int height, int padding) {
        return new CameraUpdate((camera, map) -> {
            if (width - 2 * padding <= 0 || height - 2 * padding <= 0) {
                throw new IllegalStateException("View size is too small after padding is applied.");
            }
            double west = Projection.worldX(bounds.southwest.longitude);
            double spanX = Projection.worldX(bounds.northeast.longitude) - west;
            if (spanX < 0) spanX += 1; // the bounds cross the antimeridian
            double north = Projection.worldY(bounds.northeast.latitude);
            double spanY = Projection.worldY(bounds.southwest.latitude) - north;
            double scale = Math.min((width - 2 * padding) / spanX, (height - 2 * padding) / spanY);
            float zoom = (float) (Math.log(scale / Projection.worldSize(0, map.density())) / Math.log(2));
            LatLng centre = new LatLng(Projection.latitude(north + spanY / 2),
                    Projection.longitude(west + spanX / 2));
            return new CameraPosition(centre, zoom);
        });
    }
}
