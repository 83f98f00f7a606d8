/*
 * Stand-in for Google Maps' BitmapDescriptor (the Maps SDK needs the device's Play services): a
 * marker image, holding what it was made from (a drawable id, a bitmap or a default-marker hue).
 * Two descriptors made from the same source are equal, so tests can tell marker icons apart.
 */
package com.google.android.gms.maps.model;

import android.graphics.Bitmap;
import java.util.Objects;

public final class BitmapDescriptor {
    private final int resourceId;
    private final Bitmap bitmap;
    private final Float hue;

    BitmapDescriptor(int resourceId, Bitmap bitmap, Float hue) {
        this.resourceId = resourceId;
        this.bitmap = bitmap;
        this.hue = hue;
    }

    /**
     * Equal by source here; the Maps SDK's descriptors have no such equality.
     */
    @Override
    public boolean equals(Object o) {
        if (!(o instanceof BitmapDescriptor)) return false;
        BitmapDescriptor other = (BitmapDescriptor) o;
        return resourceId == other.resourceId && bitmap == other.bitmap && Objects.equals(hue, other.hue);
    }

    @Override
    public int hashCode() {
        return Objects.hash(resourceId, System.identityHashCode(bitmap), hue);
    }

    @Override
    public String toString() {
        return hue != null ? "BitmapDescriptor{hue=" + hue + "}"
                : bitmap != null ? "BitmapDescriptor{" + bitmap.getWidth() + "x" + bitmap.getHeight() + " bitmap}"
                : "BitmapDescriptor{resource=0x" + Integer.toHexString(resourceId) + "}";
    }
}
