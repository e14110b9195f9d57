/*
 * Remote call that FitnessDataClient.readSessions runs. It wraps the task's completion source in a
 * DataReadStatusCallback and builds a request from the data source's a field, with null as the
 * middle argument. It writes that request to a Parcel after the interface token and a non-null
 * marker, then sends it through the proxy's Q0 with code 2.
 */
package fitness.client;

import android.os.Parcel;
import android.os.RemoteException;

import app.fitness.internal.b0_2;
import app.fitness.internal.v_2;

public final class DataSourceReadExecutor implements com.google.android.gms.common.api.internal.RemoteCall {
    public final wf1.i_2 dataSource;
    public final FitnessDataClient dataClient;

    public DataSourceReadExecutor(FitnessDataClient fitnessDataClient, wf1.i_2 dataSource) {
        this.dataClient = fitnessDataClient;
        this.dataSource = dataSource;
    }

    @Override
    public final void accept(Object obj, Object obj2) throws RemoteException {
        DataReadStatusCallback dataReadStatusCallback = new DataReadStatusCallback(this.dataClient, (com.google.android.gms.tasks.TaskCompletionSource) obj2);
        // obj is the connected client, and the result of its y() is cast to the proxy, so a client
        // of another type throws ClassCastException.
        dg1.a_2 proxy = (v_2) ((dg1.f_2) obj).y();
        xf1.e_2 request = new xf1.e_2(this.dataSource.a, null, dataReadStatusCallback);
        Parcel obtain = Parcel.obtain();
        obtain.writeInterfaceToken(proxy.b);
        int i = b0_2.a;
        obtain.writeInt(1);
        request.writeToParcel(obtain, 0);
        proxy.Q0(obtain, 2);
    }
}
