package internal;

import android.os.RemoteException;

import com.google.android.gms.maps.GoogleMapOptions;

import dynamic.IObjectWrapper;

/**
 * Entry point of the map renderer in Google Play services.
 */
public interface ICreator {

    /**
     * preferredRenderer uses CreatorProvider's numbering: 0 none, 1 legacy, 2 latest.
     */
    void init(IObjectWrapper context, int preferredRenderer) throws RemoteException;

    /**
     * 2 for the latest renderer, 1 for the legacy one.
     */
    int getRendererType() throws RemoteException;

    ICameraUpdateFactoryDelegate newCameraUpdateFactoryDelegate() throws RemoteException;

    IBitmapDescriptorFactoryDelegate newBitmapDescriptorFactoryDelegate() throws RemoteException;

    /**
     * The context arrives wrapped with ObjectWrapper.wrap.
     */
    IMapViewDelegate newMapViewDelegate(IObjectWrapper context, GoogleMapOptions options) throws RemoteException;
}
