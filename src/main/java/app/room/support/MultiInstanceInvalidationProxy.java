/*
 * Client-side proxy that sends table names to a remote binder as a one-way transaction; remote
 * must be assigned before use, since nothing here sets it.
 */
package app.room.support;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class MultiInstanceInvalidationProxy implements MultiInstanceInvalidationCallback {
    public IBinder remote;

    @Override
    public final IBinder asBinder() {
        return remote;
    }

    @Override
    public final void onInvalidation(String[] tables) throws RemoteException {
        Parcel parcel = Parcel.obtain();
        try {
            parcel.writeInterfaceToken(MultiInstanceInvalidationCallback.DESCRIPTOR);
            parcel.writeStringArray(tables);
            // Code 1 selects the call, and flag 1 is IBinder.FLAG_ONEWAY, so no reply parcel is
            // needed and the caller does not wait.
            remote.transact(1, parcel, null, 1);
        } finally {
            parcel.recycle();
        }
    }
}
