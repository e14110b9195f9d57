/*
 * Receives sign-in replies and posts each one as a SignInResultTask to the manager's handler. The
 * manager is held only weakly, so this callback does not keep it alive; once it has been
 * collected, replies are dropped.
 */
package app.signin;

import android.os.Handler;

import java.lang.ref.WeakReference;

import app.signinflow.SignInCallbacks;
import app.signinflow.SignInReply;

public final class WeakConnectionCallback extends SignInCallbacks {
    public final WeakReference<ConnectionManager> managerRef;

    public WeakConnectionCallback(ConnectionManager connectionManager) {
        this.managerRef = new WeakReference<>(connectionManager);
    }

    @Override
    public final void onReply(SignInReply reply) {
        ConnectionManager manager = this.managerRef.get();
        if (manager == null) {
            return;
        }
        ClientState helper = manager.state;
        // The same manager fills both manager slots of the task.
        SignInResultTask task = new SignInResultTask(manager, manager, reply);
        Handler handler = helper.handler;
        handler.sendMessage(handler.obtainMessage(1, task));
    }
}
