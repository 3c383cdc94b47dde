package internal;

import android.os.RemoteException;

import com.google.android.gms.internal.maps.zzad;

/**
 * Called by the renderer when a marker is clicked; the answer goes back to the renderer.
 */
public abstract class OnMarkerClickStub {

    /**
     * Returns true when the click was handled.
     */
    public abstract boolean onMarkerClick(zzad marker) throws RemoteException;
}
