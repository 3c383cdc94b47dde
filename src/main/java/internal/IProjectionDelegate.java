/*
 * Converts between screen points and coordinates for the renderer and reports the visible region;
 * GoogleMap wraps it in a new Projection on every getProjection call.
 */
package internal;

import android.os.RemoteException;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.VisibleRegion;

import dynamic.IObjectWrapper;

/**
 * The renderer's projection; screen points travel wrapped.
 */
public interface IProjectionDelegate {

    LatLng fromScreenLocation(IObjectWrapper point) throws RemoteException;

    IObjectWrapper toScreenLocation(LatLng latLng) throws RemoteException;

    VisibleRegion getVisibleRegion() throws RemoteException;
}
