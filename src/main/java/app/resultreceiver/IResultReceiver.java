/*
 * Binder interface that delivers a result code and an optional Bundle across processes. Stub
 * decodes incoming transactions and hands them to the ResultReceiver that owns it, while Proxy
 * only wraps a remote binder. The descriptor string names the interface on both ends and is
 * checked before user transactions are processed.
 */
package app.resultreceiver;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

public interface IResultReceiver extends IInterface {

    /**
     * Dots replace the dollar signs when the class loads.
     */
    String DESCRIPTOR = "android$support$v4$os$IResultReceiver".replace('$', '.');

    static abstract class Stub extends Binder implements IResultReceiver {

        public static final int FIRST_TRANSACTION_CODE;

        static {
            FIRST_TRANSACTION_CODE = 0;
        }

        @Override
        public final IBinder asBinder() {
            return this;
        }

        @Override
        public final boolean onTransact(int transactionCode, Parcel data, Parcel reply, int flags) throws RemoteException {
            java.lang.String interfaceDescriptor = IResultReceiver.DESCRIPTOR;
            // The descriptor is checked only for transaction codes from 1 to 0xffffff, and
            // enforceInterface rejects data whose header names another interface.
            if ((transactionCode >= 1) && (transactionCode <= 0xffffff)) {
                data.enforceInterface(interfaceDescriptor);
            }
            // This code lies above 0xffffff, so it is answered without a descriptor check.
            if (transactionCode == 0x5f4e5446) {
                reply.writeString(interfaceDescriptor);
                return true;
            }
            // Reads in order: the result code, then a presence flag, then the Bundle only if the
            // flag is non-zero. A flag of 0 yields a null Bundle. The result goes to the receiver
            // whose LocalStub this is.
            if (transactionCode == 1) {
                int resultCode = data.readInt();
                Parcelable.Creator<android.os.Bundle> creator = Bundle.CREATOR;
                boolean realDataBool = data.readInt() != 0;
                Bundle resultData = realDataBool ? (Bundle) creator.createFromParcel(data) : null;
                ((ResultReceiver.LocalStub) this).outer().onReceiveResult(resultCode, resultData);
                return true;
            }
            // Any other code goes to Binder's default handling.
            return super.onTransact(transactionCode, data, reply, flags);
        }

        public static final class Proxy implements IResultReceiver {

            public IBinder remote;

            @Override
            public final IBinder asBinder() {
                return remote;
            }

        }

    }

}
