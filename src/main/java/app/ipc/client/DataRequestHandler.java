/*
 * Remote future operation that sends the stored StorageRecordParcelable to
 * HealthDataService.readAggregate, together with caller info built from the HealthPlatformClient
 * when execute runs. The future is handed to a ReadDataRangeCallback, and execute never completes
 * it itself.
 */
package app.ipc.client;

import android.os.IInterface;
import android.os.RemoteException;

import app.health.records2.CallerInfo;
import app.health.records2.StorageRecordParcelable;

import com.google.common.util.concurrent.SettableFuture;

import health.platform.aidl.HealthDataService;

import androidx.health.platform.client.impl.ipc.RemoteFutureOperation;

public final class DataRequestHandler implements RemoteFutureOperation {

    public final HealthPlatformClient contextProvider;

    public final StorageRecordParcelable request;


    public DataRequestHandler(HealthPlatformClient contextProvider, StorageRecordParcelable request) {
        this.contextProvider = contextProvider;
        this.request = request;
    }

    @Override
    public final void execute(IInterface service, SettableFuture completer) throws RemoteException {
        HealthDataService dataService = (HealthDataService) service;
        // Caller info is built on each execute rather than at construction, so repeated executions
        // build it anew.
        CallerInfo info = contextProvider.buildCallerInfo();
        ReadDataRangeCallback callback = new ReadDataRangeCallback(completer);
        // A RemoteException thrown by this call propagates out of execute to its caller.
        dataService.readAggregate(info, request, callback);
    }
}
