/*
 * Applies a sign-in reply to the connection manager. Replies are ignored unless
 * isCurrentRequest(0) holds. A successful reply needs a resolution whose own status also
 * succeeded; then the account accessor, resolved scopes and flag are stored and onSignInComplete
 * runs. A failed reply with no resolution is retried when retries are allowed, and every other
 * failure goes to handleFailure.
 */
package app.signin;

import android.os.IBinder;
import android.util.Log;

import app.connection.ConnectionStatus;
import app.internal.AccountAccessor;
import app.internal.AccountResolution;
import app.internal.Checks;
import app.signinflow.SignInReply;

public final class SignInResultTask extends BaseTask {
    public final ConnectionManager manager;
    public final SignInReply response;

    /**
     * The first manager goes to the base task; the second is the one run() acts on.
     */
    public SignInResultTask(ConnectionManager connectionManager, ConnectionManager connectionManager2, SignInReply reply) {
        super(connectionManager);
        this.manager = connectionManager2;
        this.response = reply;
    }

    @Override
    public final void run() {
        ConnectionManager manager = this.manager;
        if (!manager.isCurrentRequest(0)) {
            return;
        }
        SignInReply reply = this.response;
        ConnectionStatus result = reply.status;
        if (result.isSuccess()) {
            AccountResolution resolution = reply.resolution;
            // A successful reply without a resolution throws here instead of continuing.
            Checks.checkNotNull(resolution);
            ConnectionStatus resolutionStatus = resolution.status;
            if (!resolutionStatus.isSuccess()) {
                String s = String.valueOf(resolutionStatus);
                StringBuilder stringbuilder = new StringBuilder("Sign-in succeeded with resolve account failure: ");
                stringbuilder.append(s);
                s = stringbuilder.toString();
                Exception e = new Exception();
                // Logged as wtf because the outer status reported success. The inner status is
                // then treated as the failure.
                Log.wtf("GACConnecting", s, e);
                manager.handleFailure(resolutionStatus);
                return;
            }
            manager.signedIn = true;
            IBinder iBinder = resolution.accessorBinder;
            AccountAccessor accessor;
            // A null binder gives a null accessor, which the check below rejects.
            if (iBinder == null) {
                accessor = null;
            } else {
                accessor = AccountAccessor.Stub.asInterface(iBinder);
            }
            Checks.checkNotNull(accessor);
            manager.connectionService = accessor;
            manager.resolvedScopes = resolution.resolvedScopes;
            manager.resolvedFlag = resolution.resolvedFlag;
            manager.onSignInComplete();
            return;
        }
        // Example: a failed status that has a resolution skips the retry and goes straight to
        // handleFailure.
        if (manager.retryAllowed && !result.hasResolution()) {
            manager.retryConnect();
            // onSignInComplete runs after the retry, just as it does on success.
            manager.onSignInComplete();
            return;
        }
        manager.handleFailure(result);
    }
}
