/*
 * Creates the renderer's map view for its MapView on the first successful onCreate and forwards
 * the lifecycle to it through a MapContainer. Until a container exists, lifecycle calls do nothing
 * and getMapAsync callbacks collect in a list that onCreate flushes. If Google Play services are
 * missing, no container is made, and the next onCreate tries again.
 */
package app.maps;

import android.content.Context;
import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.maps.GoogleMapOptions;

import java.util.ArrayList;
import java.util.List;

import dynamic.ObjectWrapper;

import internal.CreatorProvider;

import model.RuntimeRemoteException;

/**
 * Creates the renderer's map view for a {@link MapView} and keeps map callbacks until it exists.
 */
final class MapViewDelegate {

    private final MapView mapView;
    private final Context context;
    private final GoogleMapOptions options;
    /**
     * Callbacks registered before the renderer's view exists, kept in registration order.
     */
    private final List<OnMapReadyCallback> pendingCallbacks = new ArrayList<>();

    /**
     * Stays null while Google Play services are missing.
     */
    private MapContainer container;

    MapViewDelegate(MapView mapView, Context context, GoogleMapOptions options) {
        this.mapView = mapView;
        this.context = context;
        this.options = options;
    }

    MapContainer getDelegate() {
        return container;
    }

    void onCreate(Bundle savedInstanceState) {
        // Without this check, a second onCreate after a success would create and add a second
        // renderer view.
        if (container != null) {
            return;
        }
        try {
            // The returned status is ignored; a missing services package surfaces instead as the
            // exception from getCreator, and the null renderer asks for preference 0.
            MapsInitializer.initialize(context);
            container = new MapContainer(CreatorProvider.getCreator(context, null)
                    .newMapViewDelegate(ObjectWrapper.wrap(context), options));
        } catch (GooglePlayServicesNotAvailableException e) {
            return;
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
        // The renderer gets the saved state before its view is added and before the queued
        // callbacks are handed over. Clearing the list afterwards keeps any callback from being
        // passed twice.
        container.onCreate(savedInstanceState);
        mapView.addView(container.getView());
        for (OnMapReadyCallback callback : pendingCallbacks) {
            container.getMapAsync(callback);
        }
        pendingCallbacks.clear();
    }

    void onStart() {
        if (container != null) {
            container.onStart();
        }
    }

    void onResume() {
        if (container != null) {
            container.onResume();
        }
    }

    void onPause() {
        if (container != null) {
            container.onPause();
        }
    }

    void onStop() {
        if (container != null) {
            container.onStop();
        }
    }

    void onSaveInstanceState(Bundle outState) {
        if (container != null) {
            container.onSaveInstanceState(outState);
        }
    }

    void getMapAsync(OnMapReadyCallback callback) {
        if (container != null) {
            container.getMapAsync(callback);
        } else {
            pendingCallbacks.add(callback);
        }
    }
}
