/*
 * Checks whether the manager's clients can connect, then starts or fails each one. Clients are
 * split into two groups: those for which o() holds and whose entry does not need sign-in, and all
 * the others. Availability is checked on the first group if it is non-empty, otherwise on the
 * second. A nonzero result posts an AvailabilityErrorTask to the state handler and stops;
 * otherwise each client is either started through n() or given a ReportErrorTask.
 */
package app.signin;

import android.content.Context;
import android.os.Handler;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import app.auth.signin.SignInClient;
import app.connection.ConnectionStatus;
import app.internal.AvailabilityCache;
import app.internal.ClientBase;

public final class CheckAvailabilityTask extends ManagerTask {
    /**
     * Keys are clients. Each value is read both as a ClientEntry and as that client's progress
     * callbacks.
     */
    public final HashMap clientMap;
    public final ConnectionManager manager;

    public CheckAvailabilityTask(ConnectionManager connectionManager, HashMap clients) {
        super(connectionManager);
        this.manager = connectionManager;
        this.clientMap = clients;
    }

    @Override
    public final void run() {
        ClientState state = this.manager.state;
        Context context = this.manager.context;
        AvailabilityCache availabilityCache = new AvailabilityCache(this.manager.apiHelper);
        ArrayList signInClients = new ArrayList();
        ArrayList otherClients = new ArrayList();
        Iterator it = this.clientMap.keySet().iterator();
        while (it.hasNext()) {
            com.google.android.gms.common.api.Api.Client client = (com.google.android.gms.common.api.Api.Client) it.next();
            if (client.o() && !((ClientEntry) this.clientMap.get(client)).needsSignIn) {
                signInClients.add(client);
            } else {
                otherClients.add(client);
            }
        }
        // The value -1 survives only when the chosen list is empty, so having no clients at all
        // leads to the error path.
        int i = -1;
        int index = 0;
        if (signInClients.isEmpty()) {
            // Without sign-in clients, one available client is enough.
            int size = otherClients.size();
            while (true) {
                if (index >= size) {
                    break;
                }
                i = availabilityCache.check(context, (com.google.android.gms.common.api.Api.Client) otherClients.get(index));
                index++;
                // Example: results 2 then 0 stop the loop at the second client with i at 0, while
                // results 2 then 3 end with i at 3.
                if (i == 0) {
                    break;
                }
            }
        } else {
            // Every client in this group must be available. The loop stops at the first nonzero
            // result, so results 0, 3, 0 end with i at 3 and the third client is never checked.
            int size2 = signInClients.size();
            while (true) {
                if (index >= size2) {
                    break;
                }
                i = availabilityCache.check(context, (com.google.android.gms.common.api.Api.Client) signInClients.get(index));
                if (i != 0) {
                    break;
                }
                index++;
            }
        }
        // The error task carries the last checked code inside a new ConnectionStatus.
        if (i != 0) {
            AvailabilityErrorTask errorTask = new AvailabilityErrorTask(this, this.manager, new ConnectionStatus(i, null));
            Handler handler = state.handler;
            handler.sendMessage(handler.obtainMessage(1, errorTask));
            return;
        }
        SignInClient signInClient;
        // onDisconnected is called only when sign-in is required and a sign-in client exists, and
        // it happens before any client is started.
        if (this.manager.signInRequired && (signInClient = this.manager.signInClient) != null) {
            signInClient.onDisconnected();
        }
        Iterator it2 = this.clientMap.keySet().iterator();
        while (it2.hasNext()) {
            com.google.android.gms.common.api.Api.Client client = (com.google.android.gms.common.api.Api.Client) it2.next();
            ClientBase.ProgressCallbacks callback = (ClientBase.ProgressCallbacks) this.clientMap.get(client);
            // A client for which o() holds is checked again through the same cache. If it is
            // unavailable, a ReportErrorTask goes to the handler instead of the client being
            // started.
            if (client.o() && availabilityCache.check(context, client) != 0) {
                ReportErrorTask reportTask = new ReportErrorTask(this.manager, callback);
                Handler handler = state.handler;
                handler.sendMessage(handler.obtainMessage(1, reportTask));
            } else {
                client.n(callback);
            }
        }
    }
}
