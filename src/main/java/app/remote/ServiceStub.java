/*
 * Server side of a Binder interface: the constructor registers this object under the given
 * descriptor, and onTransact checks the descriptor before handing calls to dispatchTransaction,
 * whose base version throws NullPointerException.
 */
package app.remote;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class ServiceStub extends Binder implements IInterface {
    public ServiceStub(String str) {
        attachInterface(this, str);
    }

    @Override // android.os.IInterface
    public final IBinder asBinder() {
        return this;
    }

    @Override // android.os.Binder
    public final boolean onTransact(int code, Parcel parcel, Parcel parcel2, int flags) throws RemoteException {
        // Codes above the user range are handled by the base Binder first
        if (code > 16777215) {
            // A high code the base Binder does not handle still falls through to
            // dispatchTransaction, without the descriptor check.
            if (super.onTransact(code, parcel, parcel2, flags)) {
                return true;
            }
        } else {
            // enforceInterface throws SecurityException when the caller's descriptor differs.
            parcel.enforceInterface(getInterfaceDescriptor());
        }
        return dispatchTransaction(code, parcel, parcel2);
    }

    public boolean dispatchTransaction(int code, Parcel parcel, Parcel parcel2) throws RemoteException {
        throw null;
    }
}
