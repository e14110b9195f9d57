/*
 * Remote future operation that passes the stored DataPointsPayload to
 * HealthDataService.readRecords, with caller info built from the HealthPlatformClient when execute
 * runs. The future goes to an InsertDataCallback, and execute itself never completes it.
 */
package app.ipc.client;

import android.os.IInterface;
import android.os.RemoteException;

import app.health.records2.CallerInfo;
import app.health.records2.DataPointsPayload;

import com.google.common.util.concurrent.SettableFuture;

import health.platform.aidl.HealthDataService;

import androidx.health.platform.client.impl.ipc.RemoteFutureOperation;

public final class ReadRequestHandler implements RemoteFutureOperation {

    public final HealthPlatformClient contextProvider;

    public final DataPointsPayload request;

    public ReadRequestHandler(HealthPlatformClient contextProvider, DataPointsPayload request) {
        this.contextProvider = contextProvider;
        this.request = request;

    }

    @Override
    public final void execute(IInterface service, SettableFuture completer) throws RemoteException {
        // A service of another interface type throws ClassCastException before caller info is
        // built.
        HealthDataService dataService = (HealthDataService) service;
        CallerInfo info = contextProvider.buildCallerInfo();
        DataPointsPayload payload = this.request;
        InsertDataCallback callback = new InsertDataCallback(completer);
        // A RemoteException from this call propagates out of execute.
        dataService.readRecords(info, payload, callback);
    }
}
