/*
 * Task that, when run, reports a fixed ConnectionStatus built from code 16 with a null second
 * argument to the stored progress callbacks.
 */
package app.signin;

import app.connection.ConnectionStatus;
import app.internal.ClientBase;

public final class ReportErrorTask extends BaseTask {
    public final ClientBase.ProgressCallbacks callback;

    public ReportErrorTask(ConnectionPhase phase, ClientBase.ProgressCallbacks callback) {
        super(phase);
        this.callback = callback;
    }

    @Override // app.signin.BaseTask
    public final void run() {
        callback.onReport(new ConnectionStatus(16, null));
    }
}
