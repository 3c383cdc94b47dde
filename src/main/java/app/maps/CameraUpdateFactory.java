package app.maps;

import android.graphics.Point;
import android.os.RemoteException;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

import app.proxy.NativeUtils;

import internal.ICameraUpdateFactoryDelegate;
import model.RuntimeRemoteException;

/**
 * Creates CameraUpdate objects through the factory delegate set by {@link #initialize}.
 */
public final class CameraUpdateFactory {
    /**
     * Stays null until MapsInitializer passes in a delegate; every factory method needs it by
     * then.
     */
    private static ICameraUpdateFactoryDelegate factory = null;

    /**
     * Returns a CameraUpdate that moves the center of the screen to the given LatLng.
     *
     * @param latLng A LatLng specifying the new center of the screen.
     */
    public static CameraUpdate newLatLng(LatLng latLng) {

        // A null position is rejected here, before the delegate is ever reached.
        Preconditions.checkNotNull(latLng, NativeUtils.a(20958));
        try {
            return new CameraUpdate(getFactory().newLatLng(latLng));
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    /**
     * Returns a CameraUpdate that moves the center of the screen to the given LatLng at the given zoom level.
     *
     * @param latLng A LatLng specifying the new center of the screen.
     * @param zoom   Specifies the new zoom level.
     */
    public static CameraUpdate newLatLngZoom(LatLng latLng, float zoom) {

        Preconditions.checkNotNull(latLng, NativeUtils.a(20960));
        try {
            return new CameraUpdate(getFactory().newLatLngZoom(latLng, zoom));
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    /**
     * Returns a CameraUpdate that fits the given bounds on the screen.
     *
     * @param bounds  A LatLngBounds specifying the area to fit on the screen.
     * @param padding The padding in pixels around the bounds.
     */
    public static CameraUpdate newLatLngBounds(LatLngBounds bounds, int padding) {

        // Padding is passed through unchecked; only a null bounds is rejected here.
        Preconditions.checkNotNull(bounds, NativeUtils.a(20959));
        try {
            return new CameraUpdate(getFactory().newLatLngBounds(bounds, padding));
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    /**
     * Returns a CameraUpdate that moves the camera to the given CameraPosition.
     */
    public static CameraUpdate newCameraPosition(CameraPosition cameraPosition) {

        Preconditions.checkNotNull(cameraPosition, NativeUtils.a(20957));
        try {
            return new CameraUpdate(getFactory().newCameraPosition(cameraPosition));
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    /**
     * Returns a CameraUpdate that scrolls the camera by the given pixel deltas.
     *
     * @param xPixel The number of pixels in the x direction
     * @param yPixel The number of pixels in the y direction
     */
    public static CameraUpdate scrollBy(float xPixel, float yPixel) {

        // Both deltas are in pixels and go to the delegate unchanged.
        try {
            return new CameraUpdate(getFactory().scrollBy(xPixel, yPixel));
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    /**
     * Returns a CameraUpdate that changes the zoom level relative to the current one.
     *
     * @param amount The amount in zoom levels to change the map's current zoom.
     */
    public static CameraUpdate zoomBy(float amount) {
        // Amount is relative to the current zoom, so a negative value zooms out.
        try {
            return new CameraUpdate(getFactory().zoomBy(amount));
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    /**
     * Returns a CameraUpdate that changes the zoom level relative to the current one around the given focus point.
     *
     * @param amount   The amount in zoom levels to change the map's current zoom.
     * @param focusPxl a Point specifying the focus point in pixels.
     */
    public static CameraUpdate zoomByAtPoint(float amount, Point focusPxl) {

        // Only the point's x and y are passed on, not the Point object itself.
        Preconditions.checkNotNull(focusPxl, NativeUtils.a(20961));

        try {
            return new CameraUpdate(getFactory().zoomByWithFocus(amount, focusPxl.x, focusPxl.y));
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    /**
     * Returns a CameraUpdate that zooms the map in.
     */
    public static CameraUpdate zoomIn() {
        try {
            return new CameraUpdate(getFactory().zoomIn());
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    /**
     * Returns a CameraUpdate that zooms the map out.
     */
    public static CameraUpdate zoomOut() {
        try {
            return new CameraUpdate(getFactory().zoomOut());
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    /**
     * Returns a CameraUpdate that sets the given zoom level.
     *
     * @param zoom A float representing the desired new zoom level.
     */
    public static CameraUpdate zoomTo(float zoom) {
        try {
            return new CameraUpdate(getFactory().zoomTo(zoom));
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    /**
     * A later call replaces the earlier delegate; a null delegate is rejected.
     */
    public static void initialize(ICameraUpdateFactoryDelegate delegate) {
        factory = Preconditions.checkNotNull(delegate);
    }

    /**
     * Fails with a null-pointer error if any factory method runs before initialize.
     */
    private static ICameraUpdateFactoryDelegate getFactory() {

        return Preconditions.checkNotNull(factory, NativeUtils.a(20962));
    }

}
