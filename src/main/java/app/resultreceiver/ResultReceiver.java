/*
 * Parcelable holder for a result callback. Writing it to a parcel creates a local binder stub on
 * first use, and that stub routes incoming results to onReceiveResult. Reading it back yields the
 * local stub when the binder lives in this process, or otherwise a proxy around the remote binder.
 * Subclasses override onReceiveResult to handle results; the base method does nothing.
 */
package app.resultreceiver;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

public class ResultReceiver implements Parcelable {
    /**
     * Null until the first write creates a stub or createFromParcel sets it from the parcel.
     */
    public IResultReceiver receiver;

    public void onReceiveResult(int resultCode, Bundle resultData) {
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Synchronized so that concurrent writes create at most one stub and every parcel carries
        // the same binder.
        synchronized (this) {
            if (this.receiver == null) {
                this.receiver = new LocalStub();
            }
            parcel.writeStrongBinder(this.receiver.asBinder());
        }
    }

    public static final Creator<ResultReceiver> CREATOR = new Creator() {

        @Override
        public final Object createFromParcel(Parcel parcel) {
            ResultReceiver resultReceiver = new ResultReceiver();
            IBinder readStrongBinder = parcel.readStrongBinder();
            int firstTransactionCode = IResultReceiver.Stub.FIRST_TRANSACTION_CODE;
            IResultReceiver receiver;
            // A null binder in the parcel gives a receiver whose IResultReceiver is null.
            if (readStrongBinder == null) {
                receiver = null;
            } else {
                IInterface queryLocalInterface = readStrongBinder.queryLocalInterface(IResultReceiver.DESCRIPTOR);
                // queryLocalInterface finds the stub registered by attachInterface when the binder
                // is local. Otherwise a Proxy wraps the remote binder.
                if (queryLocalInterface == null || !(queryLocalInterface instanceof IResultReceiver)) {
                    IResultReceiver.Stub.Proxy proxy = new IResultReceiver.Stub.Proxy();
                    proxy.remote = readStrongBinder;
                    receiver = proxy;
                } else {
                    receiver = (IResultReceiver) queryLocalInterface;
                }
            }
            resultReceiver.receiver = receiver;
            return resultReceiver;
        }

        @Override
        public final Object[] newArray(int size) {

            return new ResultReceiver[size];
        }
    };

    public final class LocalStub extends IResultReceiver.Stub {
        public LocalStub() {
            // Registering under the descriptor is what lets createFromParcel find this object
            // again through queryLocalInterface.
            attachInterface(this, IResultReceiver.DESCRIPTOR);
        }

        // The receiver that owns this binder stub.
        ResultReceiver outer() {
            return ResultReceiver.this;
        }
    }
}
