/*
 * Mutable state shared by the option tasks, the resolvers and ActiveStateUpdater: the control they
 * call, the executor their listeners run on, the activity flag, the pending flag and the one
 * waiting completer.
 */
package app.camera.config;

import androidx.camera.camera2.internal.z_2;
import androidx.camera.core.impl.utils.executor.SequentialExecutor;

import app.camera.options.CaptureOptions;
import app.futures.FutureCompleter;

public final class Camera2ControlState {

    public final z_2 control;
    public final SequentialExecutor executor;
    public boolean active = false;
    public boolean optionsPending = false;
    /**
     * Null when no caller waits; both update tasks fail the previous value before storing a new
     * one.
     */
    public FutureCompleter.Completer<Void> completer;
    public final Object lock = new Object();

    public CaptureOptions.Builder pendingOptions = new CaptureOptions.Builder();

    public Camera2ControlState(z_2 control, SequentialExecutor executor) {
        this.control = control;
        this.executor = executor;
    }
}
