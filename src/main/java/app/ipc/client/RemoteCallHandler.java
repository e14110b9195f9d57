/*
 * Remote future operation that forwards the stored ProtoRecordParcelable to
 * HealthDataService.deleteRecords, with caller info built from the HealthPlatformClient at execute
 * time. A DeleteDataRangeCallback receives the future, which execute never completes itself.
 */
package app.ipc.client;

import android.os.IInterface;
import android.os.RemoteException;

import app.health.records2.CallerInfo;
import app.health.records2.ProtoRecordParcelable;

import com.google.common.util.concurrent.SettableFuture;

import health.platform.aidl.HealthDataService;

import androidx.health.platform.client.impl.ipc.RemoteFutureOperation;

public final class RemoteCallHandler implements RemoteFutureOperation {

    public final HealthPlatformClient contextProvider;

    public final ProtoRecordParcelable request;

    public RemoteCallHandler(HealthPlatformClient contextProvider, ProtoRecordParcelable request) {
        this.contextProvider = contextProvider;
        this.request = request;
    }

    @Override
    public final void execute(IInterface service, SettableFuture completer) throws RemoteException {
        // A service that is not a HealthDataService throws ClassCastException before caller info
        // is built.
        HealthDataService dataService = (HealthDataService) service;
        CallerInfo info = contextProvider.buildCallerInfo();
        DeleteDataRangeCallback callback = new DeleteDataRangeCallback(completer);
        // Any RemoteException raised here propagates out of execute.
        dataService.deleteRecords(info, request, callback);
    }
}
