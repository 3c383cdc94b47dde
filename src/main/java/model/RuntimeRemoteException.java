package model;

import android.os.RemoteException;

/**
 * Unchecked wrapper of a RemoteException from the map renderer.
 */
public final class RuntimeRemoteException extends RuntimeException {

    public RuntimeRemoteException(RemoteException cause) {
        // The RemoteException is kept as the cause.
        super(cause);
    }
}
