/*
 * Runnable that installs a caller's completer for an options update on the shared
 * Camera2ControlState. A completer still waiting from an earlier update is failed first, so the
 * state holds at most one waiting caller. When the state is active the control is asked at once;
 * otherwise the pending flag stays set for ActiveStateUpdater.
 */
package app.camera.config;

import androidx.camera.camera2.internal.r_2;
import androidx.camera.camera2.internal.z_2;
import androidx.camera.core.CameraControl;

import app.concurrent.FutureUtils;
import app.futures.FutureCompleter;

public final class AddCaptureOptionsTask implements Runnable {

    public final Camera2ControlState state;

    public final FutureCompleter.Completer completer;

    public AddCaptureOptionsTask(Camera2ControlState state, FutureCompleter.Completer completer) {
        this.state = state;
        this.completer = completer;
    }

    @Override
    public final void run() {
        // Set before anything else so that, while inactive, the update is remembered until
        // activation.
        this.state.optionsPending = true;

        CameraControl.OperationCanceledException operationCanceledException =
                new CameraControl.OperationCanceledException(
                        "Camera2CameraControl was updated with new options.");

        FutureCompleter.Completer<Void> completer = this.state.completer;
        if (completer != null) {
            completer.setException(operationCanceledException);
            this.state.completer = null;
        }

        // Stored only after the previous completer was failed; it stays waiting until
        // CompleteCompleterTask succeeds it or a later update or deactivation fails it.
        this.state.completer = this.completer;
        if (this.state.active) {
            z_2 camera2CameraControl = this.state.control;
            camera2CameraControl.getClass();

            FutureUtils.nonCancellationPropagating(FutureCompleter.getFuture(new r_2(camera2CameraControl)))
                    .addListener(new CompleteCompleterTask(this.state), this.state.executor);
            this.state.optionsPending = false;
        }
    }
}
