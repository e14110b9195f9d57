/*
 * Binder stub for a status callback: the constructor registers its interface descriptor with
 * BinderStub, and onTransact decodes an incoming call and forwards it to the subclass's onResult.
 */
package app.fitness.internal;

import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

public abstract class StatusCallbackStub extends BinderStub implements ResultCallback {
    public static final int CLASS_INIT;

    static {
        CLASS_INIT = 0;
    }

    public StatusCallbackStub() {
        super("com.google.android.gms.fitness.internal.IStatusCallback");
    }

    @Override
    public final boolean onTransact(Parcel parcel, int code) throws RemoteException {
        // Only transaction code 1 is handled; any other code returns false so the call is treated
        // as unhandled.
        if (code == 1) {
            Parcelable.Creator<Status> creator = Status.CREATOR;
            int init = ParcelUtils.CLASS_INIT;
            // A leading int of 0 means no Status was written, so onResult receives null;
            // checkNoDataAvail runs after the read and before the callback.
            Status status = parcel.readInt() == 0 ? null : creator.createFromParcel(parcel);
            ParcelUtils.checkNoDataAvail(parcel);
            onResult(status);
            return true;
        }
        return false;
    }
}
