/*
 * Progress callbacks for one client, identified by an ApiKey. Reports are moved onto the manager's
 * handler as a ConnectionDispatchRunnable, and failures go to the ClientRecord the manager holds
 * for the same key. The service, scopes and connected fields start empty and are read and set by
 * that runnable.
 */
package app.signin;

import androidx.annotation.NonNull;

import java.util.Set;

import app.connection.ConnectionStatus;
import app.internal.AccountAccessor;
import app.internal.ClientBase;

public final class ClientCallbackImpl implements ClientBase.ProgressCallbacks {
    public final ApiManager manager;
    public AccountAccessor service;
    public Set scopes;
    public boolean connected;
    public final com.google.android.gms.common.api.Api.Client client;
    public final ApiKey apiKey;

    public ClientCallbackImpl(ApiManager googleApiManager, com.google.android.gms.common.api.Api.Client client, ApiKey apiKey) {
        this.manager = googleApiManager;
        this.service = null;
        this.scopes = null;
        this.connected = false;
        this.client = client;
        this.apiKey = apiKey;
    }

    @Override
    public final void onReport(@NonNull ConnectionStatus status) {
        this.manager.handler.post(new ConnectionDispatchRunnable(this, status));
    }

    public final void notifyFailure(ConnectionStatus result) {
        ClientRecord record = (ClientRecord) this.manager.clientMap.get(this.apiKey);
        // The record may already be gone from the map, in which case the failure is dropped.
        if (record != null) {
            record.onFailure(result);
        }
    }
}
