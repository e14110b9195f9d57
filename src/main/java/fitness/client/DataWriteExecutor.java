/*
 * Remote call that FitnessDataClient.insertData runs. It pairs the prepared request with a
 * DataWriteStatusCallback that completes the task from the returned Status. The combined request
 * goes into a Parcel behind the interface token and a non-null marker, and the Parcel is sent
 * through the proxy's Q0 with code 1.
 */
package fitness.client;

import android.os.Parcel;
import android.os.RemoteException;

import app.fitness.internal.b0_2;
import app.fitness.internal.v_2;

public final class DataWriteExecutor implements com.google.android.gms.common.api.internal.RemoteCall {
    public final wf1.m_2 request;
    public final FitnessDataClient dataClient;

    public DataWriteExecutor(FitnessDataClient fitnessDataClient, wf1.m_2 request) {
        this.dataClient = fitnessDataClient;
        this.request = request;
    }

    @Override
    public final void accept(Object obj, Object obj2) throws RemoteException {
        DataWriteStatusCallback dataWriteStatusCallback = new DataWriteStatusCallback(this.dataClient, (com.google.android.gms.tasks.TaskCompletionSource) obj2);
        // The cast fails with ClassCastException if the connected client is not a dg1.f_2 whose
        // y() returns a v_2.
        dg1.a_2 proxy = (v_2) ((dg1.f_2) obj).y();
        xf1.c_2 writeRequest = new xf1.c_2(this.request, dataWriteStatusCallback);
        Parcel obtain = Parcel.obtain();
        obtain.writeInterfaceToken(proxy.b);
        int i = b0_2.a;
        obtain.writeInt(1);
        writeRequest.writeToParcel(obtain, 0);
        proxy.Q0(obtain, 1);
    }
}
