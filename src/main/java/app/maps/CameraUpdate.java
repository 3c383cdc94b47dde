package app.maps;

import com.google.android.gms.common.internal.Preconditions;

import dynamic.IObjectWrapper;

/**
 * Wraps the delegate of a camera change. Instances are created by {@link CameraUpdateFactory}.
 */
public final class CameraUpdate {

    /**
     * Never null; the constructor rejects a null delegate.
     */
    private final IObjectWrapper delegate;

    /**
     * Package-private so that only CameraUpdateFactory builds instances.
     */
    CameraUpdate(IObjectWrapper delegate) {
        this.delegate = Preconditions.checkNotNull(delegate);
    }

    public final IObjectWrapper getDelegate() {
        return delegate;
    }

}
