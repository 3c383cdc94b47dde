/*
 * Forwards marker clicks from the OnMarkerClickStub callback to a GoogleMap.OnMarkerClickListener,
 * wrapping the received zzad delegate in a new Marker.
 */
package app.maps;

import com.google.android.gms.internal.maps.zzad;

import internal.OnMarkerClickStub;

import model.Marker;

final class OnMarkerClickDelegate extends OnMarkerClickStub {
    final GoogleMap.OnMarkerClickListener listener;

    OnMarkerClickDelegate(GoogleMap googleMap, GoogleMap.OnMarkerClickListener listener) {
        this.listener = listener;
    }

    @Override
    public final boolean onMarkerClick(zzad markerDelegate) {
        // The listener's boolean goes back unchanged to whoever invoked the stub.
        return this.listener.onMarkerClick(new Marker(markerDelegate));
    }
}
