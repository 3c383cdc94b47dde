/*
 * Declares the renderer's factory for camera updates; every method returns an opaque
 * IObjectWrapper, and any call can throw RemoteException.
 */
package internal;

import android.os.RemoteException;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

import dynamic.IObjectWrapper;

/**
 * Makes the renderer's camera updates; each result is handed back to the map unchanged.
 */
public interface ICameraUpdateFactoryDelegate {

    IObjectWrapper newLatLng(LatLng latLng) throws RemoteException;

    IObjectWrapper newLatLngZoom(LatLng latLng, float zoom) throws RemoteException;

    IObjectWrapper newLatLngBounds(LatLngBounds bounds, int padding) throws RemoteException;

    IObjectWrapper newCameraPosition(CameraPosition cameraPosition) throws RemoteException;

    IObjectWrapper scrollBy(float xPixel, float yPixel) throws RemoteException;

    IObjectWrapper zoomBy(float amount) throws RemoteException;

    /**
     * Unlike the projection's points, the focus arrives as two separate ints rather than a wrapped
     * object.
     */
    IObjectWrapper zoomByWithFocus(float amount, int x, int y) throws RemoteException;

    IObjectWrapper zoomIn() throws RemoteException;

    IObjectWrapper zoomOut() throws RemoteException;

    IObjectWrapper zoomTo(float zoom) throws RemoteException;
}
