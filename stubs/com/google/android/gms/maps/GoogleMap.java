/*
 * Stand-in for Google Maps' GoogleMap (the Maps SDK renders with the device's Play services). It
 * keeps the camera, markers and listeners, works out its projection from the camera and the map
 * view's size, and draws nothing. Camera listeners run on the main looper after a camera change,
 * as the real map's do. There is no touch input: hosts and tests tap through performMarkerClick,
 * performMapClick and performCameraGesture.
 */
package com.google.android.gms.maps;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.View;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MapStyleOptions;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import java.util.ArrayList;
import java.util.List;
import org.json.JSONArray;
import org.json.JSONException;

public class GoogleMap {
    /**
     * These limits are fixed here. The real map's zoom limits depend on map type and location.
     */
    private static final float MIN_ZOOM = 2f;
    private static final float MAX_ZOOM = 21f;

    private final View view;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final List<Marker> markers = new ArrayList<>();
    private CameraPosition camera = new CameraPosition(new LatLng(0, 0), MIN_ZOOM);
    private OnCameraMoveStartedListener cameraMoveStartedListener;
    private OnCameraIdleListener cameraIdleListener;
    private OnMapClickListener mapClickListener;
    private OnMarkerClickListener markerClickListener;
    private OnInfoWindowClickListener infoWindowClickListener;
    private OnInfoWindowLongClickListener infoWindowLongClickListener;
    private OnMarkerDragListener markerDragListener;
    private InfoWindowAdapter infoWindowAdapter;

    /** A map shown in the given view; its size (or the display's, before layout) sets the projection. */
    public GoogleMap(View view) {
        this.view = view;
    }

    public final CameraPosition getCameraPosition() {
        return camera;
    }

    public final void moveCamera(CameraUpdate update) {
        camera = clamp(update.applyTo(camera, this));
        dispatchCameraMove(OnCameraMoveStartedListener.REASON_DEVELOPER_ANIMATION);
    }

    /** The animation is not drawn: the camera reaches its end when the looper runs. */
    public final void animateCamera(CameraUpdate update) {
        mainHandler.post(() -> {
            camera = clamp(update.applyTo(camera, this));
            // Every animateCamera here reports REASON_API_ANIMATION. The real map gives that
            // reason only for its own moves, such as after a marker tap, and
            // REASON_DEVELOPER_ANIMATION for the app's calls.
            dispatchCamera(OnCameraMoveStartedListener.REASON_API_ANIMATION);
        });
    }

    public final Projection getProjection() {
        return new Projection(camera, width(), height(), density());
    }

    public final Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(markers, options);
        markers.add(marker);
        return marker;
    }

    public final void clear() {
        markers.clear();
    }

    /** True when the style is a JSON array of style rules (or null, the default style). */
    public final boolean setMapStyle(MapStyleOptions style) {
        if (style == null) return true;
        try {
            new JSONArray(style.getJson());
            return true;
        } catch (JSONException e) {
            return false;
        }
    }

    /** Hands over an image of the map view; nothing is drawn on it. */
    public final void snapshot(SnapshotReadyCallback callback) {
        Bitmap bitmap = Bitmap.createBitmap(width(), height(), Bitmap.Config.ARGB_8888);
        mainHandler.post(() -> callback.onSnapshotReady(bitmap));
    }

    public final void setOnCameraMoveStartedListener(OnCameraMoveStartedListener listener) {
        cameraMoveStartedListener = listener;
    }

    public final void setOnCameraIdleListener(OnCameraIdleListener listener) {
        cameraIdleListener = listener;
    }

    public final void setOnMapClickListener(OnMapClickListener listener) {
        mapClickListener = listener;
    }

    public final void setOnMarkerClickListener(OnMarkerClickListener listener) {
        markerClickListener = listener;
    }

    // Info windows and drags are not drawn or dragged here; their listeners are only kept.
    public final void setOnInfoWindowClickListener(OnInfoWindowClickListener listener) {
        infoWindowClickListener = listener;
    }

    public final void setOnInfoWindowLongClickListener(OnInfoWindowLongClickListener listener) {
        infoWindowLongClickListener = listener;
    }

    public final void setOnMarkerDragListener(OnMarkerDragListener listener) {
        markerDragListener = listener;
    }

    public final void setInfoWindowAdapter(InfoWindowAdapter adapter) {
        infoWindowAdapter = adapter;
    }

    /** Host/test helper: the markers now on the map. */
    public final List<Marker> getMarkers() {
        return new ArrayList<>(markers);
    }

    /**
     * Host/test helper: a tap on a marker. Unless the listener consumes it, the map does its
     * default: the info window opens (for a titled marker) and the camera centres on the marker.
     */
    public final void performMarkerClick(Marker marker) {
        if (markerClickListener != null && markerClickListener.onMarkerClick(marker)) return;
        if (marker.getTitle() != null) marker.showInfoWindow();
        animateCamera(CameraUpdateFactory.newLatLng(marker.getPosition()));
    }

    /** Host/test helper: a tap on the map away from markers; open info windows close. */
    public final void performMapClick(LatLng point) {
        for (Marker marker : markers) marker.hideInfoWindow();
        if (mapClickListener != null) mapClickListener.onMapClick(point);
    }

    /** Host/test helper: the user pans or zooms the map to where the update leads. */
    public final void performCameraGesture(CameraUpdate update) {
        camera = clamp(update.applyTo(camera, this));
        dispatchCameraMove(OnCameraMoveStartedListener.REASON_GESTURE);
    }

    private void dispatchCameraMove(int reason) {
        mainHandler.post(() -> dispatchCamera(reason));
    }

    private void dispatchCamera(int reason) {
        if (cameraMoveStartedListener != null) cameraMoveStartedListener.onCameraMoveStarted(reason);
        if (cameraIdleListener != null) cameraIdleListener.onCameraIdle();
    }

    private static CameraPosition clamp(CameraPosition position) {
        return new CameraPosition(position.target, Math.max(MIN_ZOOM, Math.min(MAX_ZOOM, position.zoom)));
    }

    int width() {
        return view.getWidth() > 0 ? view.getWidth() : metrics().widthPixels;
    }

    int height() {
        return view.getHeight() > 0 ? view.getHeight() : metrics().heightPixels;
    }

    float density() {
        return metrics().density;
    }

    private DisplayMetrics metrics() {
        return view.getResources().getDisplayMetrics();
    }

    public interface OnCameraMoveStartedListener {
        int REASON_GESTURE = 1;
        int REASON_API_ANIMATION = 2;
        int REASON_DEVELOPER_ANIMATION = 3;

        void onCameraMoveStarted(int reason);
    }

    public interface OnCameraIdleListener {
        void onCameraIdle();
    }

    public interface OnMapClickListener {
        void onMapClick(LatLng point);
    }

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public interface OnInfoWindowClickListener {
        void onInfoWindowClick(Marker marker);
    }

    public interface OnInfoWindowLongClickListener {
        void onInfoWindowLongClick(Marker marker);
    }

    public interface OnMarkerDragListener {
        void onMarkerDragStart(Marker marker);

        void onMarkerDrag(Marker marker);

        void onMarkerDragEnd(Marker marker);
    }

    public interface InfoWindowAdapter {
        View getInfoWindow(Marker marker);

        View getInfoContents(Marker marker);
    }

    public interface SnapshotReadyCallback {
        void onSnapshotReady(Bitmap snapshot);
    }
}
