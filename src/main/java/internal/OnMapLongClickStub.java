package internal;

import android.os.RemoteException;

import com.google.android.gms.maps.model.LatLng;

/**
 * Called by the renderer when the map is long pressed.
 */
public abstract class OnMapLongClickStub {

    /**
     * latLng is the position that was long pressed.
     */
    public abstract void onMapLongClick(LatLng latLng) throws RemoteException;
}
