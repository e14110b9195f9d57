/*
 * Computes the scope set for a connection and hands it to every pending client. With no client
 * settings the set is empty; otherwise it starts as a copy of the required scopes, and the
 * optional APIs whose client keys are not yet registered with the helper are visited. The set is
 * stored on the shared settings, and each pending client then receives it through h() along with
 * the manager's connection service.
 */
package app.signin;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import app.internal.ClientConfig;
import app.internal.OptionalApiSettings;

public final class SetScopesTask extends ManagerTask {
    public final ConnectionManager manager;
    public final ArrayList pendingClients;

    public SetScopesTask(ConnectionManager connectionManager, ArrayList clients) {
        super(connectionManager);
        this.manager = connectionManager;
        this.pendingClients = clients;
    }

    @Override
    public final void run() {
        ConnectionManager connectionManager = this.manager;
        ClientState helper = connectionManager.state;
        ScopeSettings settings = helper.settings;
        ClientConfig clientSettings = connectionManager.clientSettings;
        Set scopes;
        if (clientSettings == null) {
            scopes = Collections.EMPTY_SET;
        } else {
            // Copying keeps the settings' own required-scope set unchanged when more scopes are
            // added.
            scopes = new HashSet(clientSettings.requiredScopes);
            Map optionalSettings = clientSettings.optionalSettings;
            for (com.google.android.gms.common.api.Api api : (Set<com.google.android.gms.common.api.Api>) optionalSettings.keySet()) {
                com.google.android.gms.common.api.Api.ClientKey clientKey = api.b;
                if (!helper.registeredClients.containsKey(clientKey)) {
                    ((OptionalApiSettings) optionalSettings.get(api)).getClass();
                    scopes.addAll(null);
                }
            }
        }
        // The set is stored before the loop, and the loop reads it back from helper.settings, so
        // every client gets this same set.
        settings.scopes = scopes;
        ArrayList clients = this.pendingClients;
        int size = clients.size();
        // With an empty pending list, storing the scopes is the only effect.
        for (int i = 0; i < size; i++) {
            ((com.google.android.gms.common.api.Api.Client) clients.get(i)).h(connectionManager.connectionService, helper.settings.scopes);
        }
    }
}
