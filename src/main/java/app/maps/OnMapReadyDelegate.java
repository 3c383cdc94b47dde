/*
 * Bridges the map-ready stub callback to an OnMapReadyCallback by wrapping the received
 * IGoogleMapDelegate in a GoogleMap.
 */
package app.maps;

import android.os.RemoteException;

import internal.IGoogleMapDelegate;
import internal.OnMapReadyStub;

final class OnMapReadyDelegate extends OnMapReadyStub {
    final OnMapReadyCallback listener;

    OnMapReadyDelegate(MapContainer container, OnMapReadyCallback callback) {
        this.listener = callback;
    }

    @Override
    public final void onMapReady(IGoogleMapDelegate iMapDelegate) throws RemoteException {
        // Each call creates a new GoogleMap wrapper around the delegate it is given.
        this.listener.onMapReady(new GoogleMap(iMapDelegate));
    }
}
