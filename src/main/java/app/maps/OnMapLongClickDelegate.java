/*
 * Adapts a GoogleMap.OnMapLongClickListener to the OnMapLongClickStub callback type, passing each
 * long-clicked LatLng straight to the listener.
 */
package app.maps;

import com.google.android.gms.maps.model.LatLng;

import internal.OnMapLongClickStub;

final class OnMapLongClickDelegate extends OnMapLongClickStub {
    final GoogleMap.OnMapLongClickListener listener;

    OnMapLongClickDelegate(GoogleMap googleMap, GoogleMap.OnMapLongClickListener listener) {
        this.listener = listener;
    }

    @Override
    public final void onMapLongClick(LatLng latLng) {
        // The listener is not null-checked, so it must be set before the first long click arrives.
        this.listener.onMapLongClick(latLng);
    }
}
