/*
 * Forwards the host view's lifecycle and map requests to the renderer's IMapViewDelegate. Each
 * checked RemoteException becomes an unchecked RuntimeRemoteException, so MapViewDelegate can call
 * these methods without try blocks. MapViewDelegate builds one only after the renderer has been
 * loaded.
 */
package app.maps;

import android.os.Bundle;
import android.os.RemoteException;
import android.view.View;

import dynamic.ObjectWrapper;

import internal.IMapViewDelegate;

import model.RuntimeRemoteException;

/**
 * The renderer's map view once it is created: passes the lifecycle calls on to it.
 */
final class MapContainer {

    private final IMapViewDelegate delegate;

    MapContainer(IMapViewDelegate delegate) {
        this.delegate = delegate;
    }

    /**
     * The renderer hands its View back inside an ObjectWrapper; a null wrapper gives null, and the
     * cast throws ClassCastException if the wrapped object is not a View.
     */
    View getView() {
        try {
            return (View) ObjectWrapper.unwrap(delegate.getView());
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    void onCreate(Bundle savedInstanceState) {
        try {
            delegate.onCreate(savedInstanceState);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    void onStart() {
        try {
            delegate.onStart();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    void onResume() {
        try {
            delegate.onResume();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    void onPause() {
        try {
            delegate.onPause();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    void onStop() {
        try {
            delegate.onStop();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    void onSaveInstanceState(Bundle outState) {
        try {
            delegate.onSaveInstanceState(outState);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    /**
     * The renderer takes an OnMapReadyStub, so the public callback is wrapped in
     * OnMapReadyDelegate together with this container.
     */
    void getMapAsync(OnMapReadyCallback callback) {
        try {
            delegate.getMapAsync(new OnMapReadyDelegate(this, callback));
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }
}
