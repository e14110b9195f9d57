/*
 * Remote future operation that hands the stored UidsRecordParcelable to
 * HealthDataService.aggregate, along with caller info built from the HealthPlatformClient at
 * execute time. The future is wrapped in a DeleteDataCallback and is not completed by execute.
 */
package app.ipc.client;

import android.os.IInterface;
import android.os.RemoteException;

import app.health.records2.CallerInfo;
import app.health.records2.UidsRecordParcelable;

import com.google.common.util.concurrent.SettableFuture;

import health.platform.aidl.HealthDataService;

import androidx.health.platform.client.impl.ipc.RemoteFutureOperation;

public final class SessionRequestHandler implements RemoteFutureOperation {

    public final HealthPlatformClient contextProvider;

    public final UidsRecordParcelable request;

    public SessionRequestHandler(HealthPlatformClient contextProvider, UidsRecordParcelable request) {
        this.contextProvider = contextProvider;
        this.request = request;
    }

    @Override
    public final void execute(IInterface service, SettableFuture completer) throws RemoteException {

        // A service that is not a HealthDataService throws ClassCastException before any remote
        // call.
        HealthDataService dataService = (HealthDataService) service;
        CallerInfo info = contextProvider.buildCallerInfo();
        DeleteDataCallback callback = new DeleteDataCallback(completer);
        // Any RemoteException raised by aggregate propagates out of execute.
        dataService.aggregate(info, request, callback);
    }
}
