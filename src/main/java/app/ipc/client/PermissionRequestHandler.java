/*
 * Remote operation that wraps each element of the stored permission set in a Permission, collects
 * the wrappers into a list and passes that list with caller info to
 * HealthDataService.insertRecords. The future is handed to a FilterGrantedPermissionsCallback and
 * is not completed here.
 */
package app.ipc.client;

import android.os.IInterface;
import android.os.RemoteException;

import androidx.health.platform.client.permission.Permission;
import androidx.health.platform.client.proto.e1_2;

import app.health.records2.CallerInfo;

import com.google.common.util.concurrent.SettableFuture;

import health.platform.aidl.HealthDataService;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;

import remote.RemoteOperation;

public final class PermissionRequestHandler implements RemoteOperation {

    public final HealthPlatformClient contextProvider;

    public final Set permissions;

    public PermissionRequestHandler(HealthPlatformClient contextProvider, Set permissions) {
        this.contextProvider = contextProvider;
        this.permissions = permissions;
    }

    @Override
    public final void execute(IInterface service, SettableFuture completer) throws RemoteException {

        HealthDataService dataService = (HealthDataService) service;
        CallerInfo info = contextProvider.buildCallerInfo();
        // The cast is unchecked, so an element that is not an e1_2 fails with ClassCastException
        // only inside the loop.
        Iterable<e1_2> clientPermissions = (Iterable)permissions;
        // A Set is a Collection, so the capacity is the set's size; for example, a set of three
        // gives capacity 3.
        ArrayList mappedPermissions = new ArrayList(CollectionsKt.collectionSizeOrDefault(clientPermissions, 10));

        for (e1_2 clientPermission : clientPermissions) {
            Permission permission = new Permission(clientPermission);
            mappedPermissions.add(permission);
        }

        // The remote call below is made even when the set is empty.
        List permissionList = CollectionsKt.L0(mappedPermissions);
        FilterGrantedPermissionsCallback callback = new FilterGrantedPermissionsCallback(completer);
        dataService.insertRecords(info, permissionList, callback);

    }
}
