package internal;

import android.content.Context;
import android.content.pm.PackageManager;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;

import app.maps.MapsInitializer;

/**
 * Reaches the map renderer inside Google Play services.
 */
public final class CreatorProvider {

    private static final String SERVICES_PACKAGE = "com.google.android.gms";
    private static final String CREATOR_CLASS = "com.google.android.gms.maps.internal.CreatorImpl";

    private CreatorProvider() {
    }

    /**
     * Loads the creator from the class loader of Google Play services' package context and tells it
     * the preferred renderer: 0 for none, 1 for LEGACY, 2 for LATEST.
     */
    public static ICreator getCreator(Context context, MapsInitializer.Renderer renderer)
            throws GooglePlayServicesNotAvailableException {
        Context servicesContext;
        try {
            // Include-code lets the returned context load that package's classes; ignore-security
            // keeps the load from being refused with a SecurityException.
            servicesContext = context.createPackageContext(SERVICES_PACKAGE,
                    Context.CONTEXT_INCLUDE_CODE | Context.CONTEXT_IGNORE_SECURITY);
        } catch (PackageManager.NameNotFoundException e) {
            // A missing services package is reported as SERVICE_MISSING.
            throw new GooglePlayServicesNotAvailableException(ConnectionResult.SERVICE_MISSING);
        }
        // Ordinal 0 sends 1 and ordinal 1 sends 2, so reordering the Renderer constants changes
        // the number sent.
        int preferredRenderer = renderer == null ? 0 : renderer.ordinal() + 1;
        try {
            // Needs a public constructor taking one int; reflection failures become
            // IllegalStateException, not GooglePlayServicesNotAvailableException.
            return (ICreator) servicesContext.getClassLoader().loadClass(CREATOR_CLASS)
                    .getConstructor(int.class).newInstance(preferredRenderer);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
