package internal;

import android.os.RemoteException;

/**
 * Called by the renderer when the map is ready.
 */
public abstract class OnMapReadyStub {

    /**
     * GoogleMap's constructor rejects a null map.
     */
    public abstract void onMapReady(IGoogleMapDelegate map) throws RemoteException;
}
