/*
 * Stand-in for Google Maps' CameraUpdate (the Maps SDK needs the device's Play services): a change
 * of camera, worked out from the map's current camera and view when the map applies it.
 */
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;
import java.util.function.BiFunction;

public final class CameraUpdate {
    private final BiFunction<CameraPosition, GoogleMap, CameraPosition> change;

    CameraUpdate(BiFunction<CameraPosition, GoogleMap, CameraPosition> change) {
        this.change = change;
    }

    CameraPosition applyTo(CameraPosition current, GoogleMap map) {
        return change.apply(current, map);
    }
}
