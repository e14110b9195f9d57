/*
 * Client side of a Binder interface: obtainData returns a Parcel already stamped with the
 * descriptor, the caller writes arguments into it, and transactAndReadException then sends it to
 * the remote IBinder.
 */
package app.remote;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class Proxy implements IInterface {

    public final IBinder remote;

    public final String descriptor;

    public Proxy(IBinder iBinder, String str) {
        this.remote = iBinder;
        this.descriptor = str;
    }

    public final Parcel obtainData() {
        Parcel parcelObtain = Parcel.obtain();
        parcelObtain.writeInterfaceToken(this.descriptor);
        return parcelObtain;
    }

    /**
     * The call is synchronous (flags 0) and readException rethrows any exception the remote side
     * wrote. Both parcels are recycled in finally, so the passed parcel must not be used
     * afterwards and any reply data is discarded.
     */
    public final void transactAndReadException(Parcel parcel, int code) throws RemoteException {
        Parcel parcelObtain = Parcel.obtain();
        try {
            this.remote.transact(code, parcel, parcelObtain, 0);
            parcelObtain.readException();
        } finally {
            parcel.recycle();
            parcelObtain.recycle();
        }
    }

    @Override // android.os.IInterface
    public final IBinder asBinder() {
        return this.remote;
    }
}
