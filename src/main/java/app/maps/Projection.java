/*
 * Converts between screen pixels and map coordinates and reports the visible region through an
 * IProjectionDelegate. Points cross the delegate wrapped in ObjectWrapper, while LatLng and
 * VisibleRegion pass directly. Each RemoteException is rethrown as the unchecked
 * RuntimeRemoteException.
 */
package app.maps;

import android.graphics.Point;
import android.os.RemoteException;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.VisibleRegion;

import dynamic.ObjectWrapper;

import internal.IProjectionDelegate;

import model.RuntimeRemoteException;

public final class Projection {
    private final IProjectionDelegate delegate;

    public LatLng fromScreenLocation(Point point) {

        // Rejects a null point before it is wrapped, so the delegate never receives a wrapped
        // null.
        Preconditions.checkNotNull(point);
        try {
            return delegate.fromScreenLocation(ObjectWrapper.wrap(point));
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public VisibleRegion getVisibleRegion() {
        try {
            return this.delegate.getVisibleRegion();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public Point toScreenLocation(LatLng latLng) {

        Preconditions.checkNotNull(latLng);
        try {
            // The delegate returns a wrapper, which is unwrapped and cast back to Point.
            return (Point) ObjectWrapper.unwrap(this.delegate.toScreenLocation(latLng));
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    /**
     * Constructs a projection using a delegate.
     */
    Projection(IProjectionDelegate delegate) {
        this.delegate = delegate;
    }
}
