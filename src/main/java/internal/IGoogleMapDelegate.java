/*
 * Declares the renderer-side map behind GoogleMap; each GoogleMap method forwards to one method
 * here and rethrows RemoteException unchecked.
 */
package internal;

import android.os.RemoteException;

import dynamic.IObjectWrapper;

/**
 * The renderer's map.
 */
public interface IGoogleMapDelegate {

    IUiSettingsDelegate getUiSettings() throws RemoteException;

    IProjectionDelegate getProjection() throws RemoteException;

    void moveCamera(IObjectWrapper cameraUpdate) throws RemoteException;

    /**
     * GoogleMap passes null here to clear the listener.
     */
    void setOnMapLongClickListener(OnMapLongClickStub listener) throws RemoteException;

    void setOnMarkerClickListener(OnMarkerClickStub listener) throws RemoteException;
}
