/*
 * Binder interface for passing invalidated table names between processes.
 */
package app.room.support;

import android.os.IInterface;
import android.os.RemoteException;

public interface MultiInstanceInvalidationCallback extends IInterface {
    /**
     * Replacing the dollar signs gives the dotted name
     * androidx.room.IMultiInstanceInvalidationCallback, which both ends must share as the
     * interface token.
     */
    String DESCRIPTOR = "androidx$room$IMultiInstanceInvalidationCallback".replace('$', '.');

    void onInvalidation(String[] tables) throws RemoteException;
}
