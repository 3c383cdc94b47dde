package app.maps;

import android.os.RemoteException;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.maps.model.LatLng;

import internal.IGoogleMapDelegate;

import model.Marker;
import model.RuntimeRemoteException;

/**
 * The map, handed to {@link OnMapReadyCallback} once it is ready.
 */
public final class GoogleMap {

    /**
     * Called with the position of a long press on the map.
     */
    public interface OnMapLongClickListener {

        void onMapLongClick(LatLng latLng);
    }

    /**
     * Called when a marker is clicked; true means the click was handled.
     */
    public interface OnMarkerClickListener {

        boolean onMarkerClick(Marker marker);
    }

    /**
     * Never null once constructed.
     */
    private final IGoogleMapDelegate delegate;

    private UiSettings uiSettings;

    /**
     * A null delegate fails here with NullPointerException.
     */
    public GoogleMap(IGoogleMapDelegate delegate) {
        this.delegate = Preconditions.checkNotNull(delegate);
    }

    /**
     * The same settings object on every call.
     */
    public UiSettings getUiSettings() {
        try {
            // Built on the first call and cached, so later calls never ask the renderer again.
            if (uiSettings == null) {
                uiSettings = new UiSettings(delegate.getUiSettings());
            }
            return uiSettings;
        } catch (RemoteException e) {
            // Renderer failures are rethrown unchecked, so callers need no throws clause.
            throw new RuntimeRemoteException(e);
        }
    }

    public Projection getProjection() {
        try {
            // A new wrapper on every call, unlike the cached UiSettings.
            return new Projection(delegate.getProjection());
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public void moveCamera(CameraUpdate update) {
        try {
            // A null update fails with NullPointerException before reaching the renderer.
            delegate.moveCamera(update.getDelegate());
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    /**
     * A null listener removes the current one.
     */
    public void setOnMapLongClickListener(OnMapLongClickListener listener) {
        try {
            // The listener is wrapped together with this map before it is handed to the renderer.
            delegate.setOnMapLongClickListener(listener == null ? null : new OnMapLongClickDelegate(this, listener));
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    /**
     * A null listener removes the current one.
     */
    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        try {
            delegate.setOnMarkerClickListener(listener == null ? null : new OnMarkerClickDelegate(this, listener));
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }
}
