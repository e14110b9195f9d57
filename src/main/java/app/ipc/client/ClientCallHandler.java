/*
 * Remote future operation that, given the bound service, builds caller info from the
 * HealthPlatformClient and calls getGrantedPermissions with a RevokeAllPermissionsCallback that
 * wraps the future. execute never completes the future itself; completion is left to that
 * callback.
 */
package app.ipc.client;

import android.os.IInterface;
import android.os.RemoteException;

import app.health.records2.CallerInfo;

import com.google.common.util.concurrent.SettableFuture;

import health.platform.aidl.HealthDataService;

import androidx.health.platform.client.impl.ipc.RemoteFutureOperation;

public final class ClientCallHandler implements RemoteFutureOperation {

    public final HealthPlatformClient contextProvider;

    public ClientCallHandler(HealthPlatformClient contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public final void execute(IInterface service, SettableFuture completer) throws RemoteException {
        // A service that is not a HealthDataService throws ClassCastException before any remote
        // call is made.
        HealthDataService dataService = (HealthDataService) service;
        CallerInfo info = contextProvider.buildCallerInfo();
        RevokeAllPermissionsCallback callback = new RevokeAllPermissionsCallback(completer);
        dataService.getGrantedPermissions(info, callback);
    }
}
