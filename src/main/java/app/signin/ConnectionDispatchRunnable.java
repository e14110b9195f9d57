/*
 * Handles a connection report on the manager's handler thread. It looks up the client's record by
 * ApiKey and does nothing if none is left. A failed status is forwarded to the record, while
 * success marks the listener connected and calls h() on the client, either with the stored service
 * and scopes or with null and the client's f() value.
 */
package app.signin;

import android.util.Log;

import app.connection.ConnectionStatus;
import app.internal.AccountAccessor;

public final class ConnectionDispatchRunnable implements Runnable {
    public final ClientCallbackImpl listener;
    public final ConnectionStatus result;

    public ConnectionDispatchRunnable(ClientCallbackImpl clientCallbackImpl, ConnectionStatus status) {
        this.listener = clientCallbackImpl;
        this.result = status;
    }

    @Override
    public final void run() {
        ClientRecord record;
        ClientCallbackImpl clientCallbackImpl = this.listener;
        com.google.android.gms.common.api.Api.Client client = clientCallbackImpl.client;
        record = (ClientRecord) clientCallbackImpl.manager.clientMap.get(clientCallbackImpl.apiKey);
        if (record != null) {
            if (!result.isSuccess()) {
                record.reportResult(result, null);
                return;
            }
            clientCallbackImpl.connected = true;
            // When c() holds, h() is called only if a service has already been stored on the
            // listener; otherwise the success is only recorded.
            if (client.c()) {
                if (clientCallbackImpl.connected) {
                    AccountAccessor service = clientCallbackImpl.service;
                    if (service != null) {
                        client.h(service, clientCallbackImpl.scopes);
                        return;
                    }
                    return;
                }
                return;
            }
            try {
                client.h(null, client.f());
            } catch (SecurityException e) {
                Log.e("GoogleApiManager", "Failed to get service from broker. ", e);
                client.disconnect("Failed to get service from broker.");
                record.reportResult(new ConnectionStatus(10), null);
            }
        }
    }
}
