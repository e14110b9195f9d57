/*
 * Remote future operation that sends the stored DataPointsPayload to
 * HealthDataService.registerListener, with caller info built from the HealthPlatformClient when
 * execute runs. An UpdateDataCallback receives the future, which execute never completes itself.
 */
package app.ipc.client;

import android.os.IInterface;
import android.os.RemoteException;

import app.health.records2.CallerInfo;
import app.health.records2.DataPointsPayload;

import com.google.common.util.concurrent.SettableFuture;

import health.platform.aidl.HealthDataService;

import androidx.health.platform.client.impl.ipc.RemoteFutureOperation;

public final class UpdateRequestHandler implements RemoteFutureOperation {

    public final HealthPlatformClient contextProvider;

    public final DataPointsPayload request;

    public UpdateRequestHandler(HealthPlatformClient contextProvider, DataPointsPayload request) {
        this.contextProvider = contextProvider;
        this.request = request;
    }

    @Override
    public final void execute(IInterface service, SettableFuture completer) throws RemoteException {
        // A service of another interface type throws ClassCastException before caller info is
        // built.
        HealthDataService dataService = (HealthDataService) service;
        CallerInfo info = contextProvider.buildCallerInfo();
        UpdateDataCallback callback = new UpdateDataCallback(completer);
        // A RemoteException raised by registerListener propagates out of execute.
        dataService.registerListener(info, request, callback);
    }
}
