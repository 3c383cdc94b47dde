package app.maps;

import android.content.Context;
import android.os.RemoteException;
import android.util.Log;

import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.internal.Preconditions;

import app.proxy.NativeUtils;

import dynamic.ObjectWrapper;

import internal.CreatorProvider;
import internal.ICreator;

import model.BitmapDescriptorFactory;
import model.RuntimeRemoteException;

/**
 * Initializes the map components.
 */
public final class MapsInitializer {
    /**
     * The renderer used by the map.
     */
    public enum Renderer {
        LEGACY,
        LATEST
    }

    private static final String TAG = null;

    /**
     * Guarded by the class lock, since both initialize methods are synchronized.
     */
    private static boolean initialized = false;
    // The renderer in use, as reported to the callbacks.
    private static Renderer renderer;

    static {
        // native setup of this class
        NativeUtils.a(MapsInitializer.class, 542);
        // LEGACY is the default; it changes only when the delegate reports renderer type 2.
        renderer = Renderer.LEGACY;
    }

    private MapsInitializer() {
    }

    /**
     * Initialize API components.
     *
     * @param context A Context representing the calling application.
     * @return 0 on success, otherwise the error code of the failed Google Play services connection.
     */
    public static synchronized int initialize(Context context) {
        // A null renderer leaves the renderer preference to the creator.
        return initializeWithRenderer(context, null, null);
    }

    /**
     * Initialize API components with the preferred renderer and an optional callback.
     *
     * @param context  A Context representing the calling application.
     * @param callback A callback to receive when the API has completed initialization.
     * @return 0 on success, otherwise the error code of the failed Google Play services connection.
     */
    public static synchronized int initializeWithRenderer(Context context, Renderer rendererType,
                                                          OnMapsSdkInitializedCallback callback) {
        Preconditions.checkNotNull(context, NativeUtils.a(20517));
        Log.d(TAG, NativeUtils.a(20518) + rendererType);
        // Later calls return success without redoing the work, but still tell the callback which
        // renderer is in use.
        if (initialized) {
            if (callback != null) {
                callback.onMapsSdkInitialized(renderer);
            }
            return 0;
        }
        ICreator delegate;
        try {
            delegate = CreatorProvider.getCreator(context, rendererType);
        } catch (GooglePlayServicesNotAvailableException e) {
            // connection to Google Play services is not available
            return e.errorCode;
        }
        // hand the delegates to the camera update and bitmap descriptor factories
        try {
            CameraUpdateFactory.initialize(delegate.newCameraUpdateFactoryDelegate());
            BitmapDescriptorFactory.initialize(delegate.newBitmapDescriptorFactoryDelegate());
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
        // Set only after both factories are in place, so a RemoteException above leaves the class
        // uninitialized.
        initialized = true;
        // Renderer mapping passed to init: 0 when none is chosen, 1 for LEGACY, 2 for LATEST.
        int type = 0;
        if (rendererType != null) {
            switch (rendererType) {
                case LEGACY:
                    type = 1;
                    break;
                case LATEST:
                    type = 2;
                    break;
                default:
                    break;
            }
        }
        try {
            if (delegate.getRendererType() == 2) {
                renderer = Renderer.LATEST;
            }
            delegate.init(ObjectWrapper.wrap(context), type);

        } catch (RemoteException e) {
            // A failure here is logged only; initialization still counts as done and 0 is
            // returned.
            Log.e(TAG, NativeUtils.a(20519), e);
        }
        Log.d(TAG, NativeUtils.a(20520) + renderer);
        if (callback != null) {
            callback.onMapsSdkInitialized(renderer);
        }
        return 0;
    }

}
