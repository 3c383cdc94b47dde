package model;

import com.google.android.gms.common.internal.Preconditions;

import internal.IBitmapDescriptorFactoryDelegate;

/**
 * Holds the renderer's bitmap descriptor factory once MapsInitializer hands it in.
 */
public final class BitmapDescriptorFactory {

    private static IBitmapDescriptorFactoryDelegate delegate;

    private BitmapDescriptorFactory() {
    }

    public static void initialize(IBitmapDescriptorFactoryDelegate factoryDelegate) {
        // null fails with NullPointerException; a later call replaces the earlier delegate.
        delegate = Preconditions.checkNotNull(factoryDelegate);
    }
}
