/*
 * Stand-in for Google Maps' OnMapReadyCallback (the Maps SDK needs the device's Play services):
 * receives the GoogleMap that SupportMapFragment.getMapAsync hands over.
 */
package com.google.android.gms.maps;

public interface OnMapReadyCallback {
    void onMapReady(GoogleMap googleMap);
}
