/*
 * Forwards a client's connection events to an attached ClientState. The helper must be set before
 * the client connects, because each callback checks it and fails with the attach message while it
 * is null. Failures go to the helper's failure handler, together with the Api and the autoManage
 * flag, while the helper's lock is held.
 */
package app.signin;

import android.os.Bundle;

import androidx.annotation.NonNull;

import com.google.android.gms.common.api.GoogleApiClient;

import app.connection.ConnectionStatus;
import app.internal.Checks;

public final class ConnectionListener implements GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener {
    public ClientState helper;
    public final com.google.android.gms.common.api.Api apiClient;
    /**
     * Passed unchanged to the failure handler with every failure.
     */
    public final boolean autoManage;

    public ConnectionListener(com.google.android.gms.common.api.Api api, boolean autoManage) {
        this.apiClient = api;
        this.autoManage = autoManage;
    }

    @Override
    public final void onConnected(Bundle bundle) {
        Checks.checkNotNull(this.helper, "Callbacks must be attached to a ClientConnectionHelper instance before connecting the client.");
        this.helper.onConnected(bundle);
    }

    @Override
    public final void onConnectionFailed(@NonNull ConnectionStatus status) {
        com.google.android.gms.common.api.Api api = this.apiClient;
        boolean autoManage = this.autoManage;
        Checks.checkNotNull(this.helper, "Callbacks must be attached to a ClientConnectionHelper instance before connecting the client.");
        ClientState helper = this.helper;
        // The unlock sits in finally, so a handler that throws cannot leave the lock held.
        helper.lock.lock();
        try {
            helper.failureHandler.handleConnectionFailure(status, api, autoManage);
        } finally {
            helper.lock.unlock();
        }
    }

    @Override
    public final void onConnectionSuspended(int i) {
        Checks.checkNotNull(this.helper, "Callbacks must be attached to a ClientConnectionHelper instance before connecting the client.");
        this.helper.onConnectionSuspended(i);
    }
}
