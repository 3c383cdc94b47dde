package app.maps;

import android.content.Context;
import android.os.Bundle;
import android.os.StrictMode;
import android.widget.FrameLayout;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.maps.GoogleMapOptions;

import app.proxy.NativeUtils;

import dynamic.DeferredLifecycleHelper;

/**
 * A View for displaying a map.
 */

public class MapView extends FrameLayout {

    private final MapViewDelegate delegate;

    public MapView(Context context, GoogleMapOptions googleMapOptions) {

        super(context);
        // The delegate holds the map lifecycle; this view forwards its lifecycle calls to it.
        delegate = new MapViewDelegate(this, context, googleMapOptions);
        // Clickable so that touches are taken by this view rather than passed to views behind it.
        setClickable(true);
    }

    /**
     * Creates the map, temporarily allowing all thread policy operations.
     */

    public void onCreate(Bundle savedInstanceState) {

        // Map creation may do disk or network work on this thread, so StrictMode is relaxed for
        // the call only.
        StrictMode.ThreadPolicy originalPolicy = StrictMode.getThreadPolicy();
        StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder(originalPolicy).permitAll().build());

        try {
            delegate.onCreate(savedInstanceState);
            // A null inner delegate after onCreate means no map was created, so a fallback message
            // is shown in its place.
            if (delegate.getDelegate() == null) {
                DeferredLifecycleHelper.showGooglePlayUnavailableMessage(this);
            }
        } finally {
            // Restored in finally so the relaxed policy never outlives this call, even when
            // onCreate throws.
            StrictMode.setThreadPolicy(originalPolicy);
        }
    }

    public void onStart() {

        delegate.onStart();
    }

    public void onResume() {

        delegate.onResume();
    }

    /**
     * Saves the map state.
     */
    public void saveState(Bundle outState) {

        delegate.onSaveInstanceState(outState);
    }

    public void onPause() {

        delegate.onPause();
    }

    public void onStop() {

        delegate.onStop();
    }

    /**
     * Sets a callback object which will be triggered when the map is ready to be used.
     *
     * @param callback The callback object that will be triggered when the map is ready to be used.
     */

    public void getMapAsync(OnMapReadyCallback callback) {

        Preconditions.checkMainThread(NativeUtils.a(20610));
        Preconditions.checkNotNull(callback, NativeUtils.a(20611));
        // The callback is passed on to the delegate and is not called from this method.
        delegate.getMapAsync(callback);
    }

}
