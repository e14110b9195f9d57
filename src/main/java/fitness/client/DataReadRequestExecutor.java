/*
 * Performs the remote side of readData using the connected client and the task's completion
 * source. It copies the caller's request with a new DataReadCallbackStub in one slot, writes the
 * copy to a Parcel after the interface token and a 1 marker, and passes the Parcel to the proxy's
 * Q0 with code 1.
 */
package fitness.client;

import android.os.Parcel;
import android.os.RemoteException;

import app.fitness.internal.b0_2;
import app.fitness.internal.l1_2;
import app.fitness.internal.t_2;

public final class DataReadRequestExecutor implements com.google.android.gms.common.api.internal.RemoteCall {
    public final FitnessDataClient dataClient;
    public final xf1.b_2 request;

    public DataReadRequestExecutor(FitnessDataClient fitnessDataClient, xf1.b_2 request) {
        this.dataClient = fitnessDataClient;
        this.request = request;
    }

    @Override
    public final void accept(Object obj, Object obj2) throws RemoteException {
        DataReadCallbackStub dataReadCallbackStub = new DataReadCallbackStub(this.dataClient, (com.google.android.gms.tasks.TaskCompletionSource) obj2);
        dg1.a_2 proxy = (t_2) ((l1_2) obj).y();
        xf1.a_2 source = this.request.a;
        // Every field of the source request is carried over except m, whose place takes the stub,
        // so the reply is tied to this call's own task.
        xf1.a_2 readRequest = new xf1.a_2(source.a, source.b, source.c, source.d, source.e, source.f, source.g, source.h, source.i, source.j, source.k, source.l, dataReadCallbackStub, source.n, source.p);
        Parcel obtain = Parcel.obtain();
        obtain.writeInterfaceToken(proxy.b);
        int i = b0_2.a;
        // The 1 is the usual AIDL marker for a non-null parcelable, written just before its
        // contents.
        obtain.writeInt(1);
        readRequest.writeToParcel(obtain, 0);
        proxy.Q0(obtain, 1);
    }
}
