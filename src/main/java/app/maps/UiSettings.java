package app.maps;

import android.os.RemoteException;

import internal.IUiSettingsDelegate;

import model.RuntimeRemoteException;

/**
 * Each getter and setter forwards to the remote delegate and rethrows RemoteException as an
 * unchecked RuntimeRemoteException.
 */
public final class UiSettings {

    private final IUiSettingsDelegate delegate;

    /**
     * Enables or disables the compass.
     */
    public void setCompassEnabled(boolean enabled) {

        try {
            // The setting takes effect on the delegate; this class keeps no copy of its own.
            delegate.setCompassEnabled(enabled);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    /**
     * Gets whether the compass is enabled.
     */
    public boolean isCompassEnabled() {

        try {
            return this.delegate.isCompassEnabled();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    /**
     * Gets whether the My Location button is enabled.
     */
    public boolean isMyLocationButtonEnabled() {

        try {
            return this.delegate.isMyLocationButtonEnabled();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    /**
     * Enables or disables the My Location button.
     */
    public void setMyLocationButtonEnabled(boolean enabled) {

        try {
            delegate.setMyLocationButtonEnabled(enabled);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    /**
     * Gets whether the map toolbar is enabled.
     */
    public boolean isMapToolbarEnabled() {

        try {
            return this.delegate.isMapToolbarEnabled();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    /**
     * Sets whether the map toolbar is enabled.
     */
    public void setMapToolbarEnabled(boolean enabled) {

        try {
            delegate.setMapToolbarEnabled(enabled);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    /**
     * Gets whether the zoom controls are enabled.
     */
    public boolean isZoomControlsEnabled() {

        try {
            return this.delegate.isZoomControlsEnabled();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    /**
     * Sets whether the zoom controls are enabled.
     */
    public void setZoomControlsEnabled(boolean enabled) {

        try {
            delegate.setZoomControlsEnabled(enabled);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    /**
     * Gets whether the zoom gestures are enabled.
     */
    public boolean isZoomGesturesEnabled() {

        try {
            return this.delegate.isZoomGesturesEnabled();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    /**
     * Sets whether the zoom gestures are enabled.
     */
    public void setZoomGesturesEnabled(boolean enabled) {

        try {
            delegate.setZoomGesturesEnabled(enabled);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    /**
     * Gets whether the scroll gestures are enabled.
     */
    public boolean isScrollGesturesEnabled() {

        try {
            return this.delegate.isScrollGesturesEnabled();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    /**
     * Sets whether the scroll gestures are enabled.
     */
    public void setScrollGesturesEnabled(boolean enabled) {

        try {
            delegate.setScrollGesturesEnabled(enabled);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    /**
     * Gets whether the tilt gestures are enabled.
     */
    public boolean isTiltGesturesEnabled() {

        try {
            return this.delegate.isTiltGesturesEnabled();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    /**
     * Sets whether the tilt gestures are enabled.
     */
    public void setTiltGesturesEnabled(boolean enabled) {

        try {
            delegate.setTiltGesturesEnabled(enabled);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    /**
     * Gets whether the rotate gestures are enabled.
     */
    public boolean isRotateGesturesEnabled() {

        try {
            return this.delegate.isRotateGesturesEnabled();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    /**
     * Sets whether the rotate gestures are enabled.
     */
    public void setRotateGesturesEnabled(boolean enabled) {

        try {
            delegate.setRotateGesturesEnabled(enabled);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    /**
     * Constructs a settings API using a delegate.
     */
    UiSettings(IUiSettingsDelegate delegate) {
        // Package-private; instances come from inside the maps package.
        this.delegate = delegate;
    }

}
