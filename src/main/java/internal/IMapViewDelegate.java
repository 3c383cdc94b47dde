package internal;

import android.os.Bundle;
import android.os.RemoteException;

import dynamic.IObjectWrapper;

/**
 * The renderer's map view, driven by the hosting view's lifecycle.
 */
public interface IMapViewDelegate {

    /**
     * Called before getView; MapViewDelegate fetches the view only after this.
     */
    void onCreate(Bundle savedInstanceState) throws RemoteException;

    void onStart() throws RemoteException;

    void onResume() throws RemoteException;

    void onPause() throws RemoteException;

    void onStop() throws RemoteException;

    void onSaveInstanceState(Bundle outState) throws RemoteException;

    /**
     * The wrapped View that shows the map.
     */
    IObjectWrapper getView() throws RemoteException;

    /**
     * The callback arrives wrapped together with the container.
     */
    void getMapAsync(OnMapReadyStub callback) throws RemoteException;
}
