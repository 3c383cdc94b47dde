package model;

import com.google.android.gms.internal.maps.zzad;

/**
 * A marker on the map, backed by the renderer's marker delegate.
 */
public final class Marker {

    private final zzad delegate;

    /**
     * The delegate is not checked for null.
     */
    public Marker(zzad delegate) {
        this.delegate = delegate;
    }
}
