/*
 * Runnable with the same steps as AddCaptureOptionsTask, queued by ClearOptionsResolver. It marks
 * options pending, fails any waiting completer, and stores the new one. When active it requests
 * the control at once and clears the pending flag, leaving CompleteCompleterTask to succeed the
 * completer.
 */
package app.camera.config;

import androidx.camera.camera2.internal.r_2;
import androidx.camera.camera2.internal.z_2;
import androidx.camera.core.CameraControl;

import app.concurrent.FutureUtils;
import app.futures.FutureCompleter;

public final class UpdateCaptureOptionsTask implements Runnable {

    public final Camera2ControlState state;

    public final FutureCompleter.Completer completer;

    public UpdateCaptureOptionsTask(Camera2ControlState state, FutureCompleter.Completer completer) {
        this.state = state;
        this.completer = completer;
    }

    @Override
    public final void run() {
        this.state.optionsPending = true;

        CameraControl.OperationCanceledException exception =
                new CameraControl.OperationCanceledException(
                        "Camera2CameraControl was updated with new options.");

        FutureCompleter.Completer<Void> previous = this.state.completer;
        // Failing the old completer before overwriting it means the earlier caller is never left
        // waiting forever.
        if (previous != null) {
            previous.setException(exception);
            this.state.completer = null;
        }

        this.state.completer = this.completer;
        // When inactive, optionsPending stays true so ActiveStateUpdater sends the request on
        // activation.
        if (this.state.active) {
            z_2 control = this.state.control;
            control.getClass();

            FutureUtils.nonCancellationPropagating(FutureCompleter.getFuture(new r_2(control)))
                    .addListener(new CompleteCompleterTask(this.state), this.state.executor);
            this.state.optionsPending = false;
        }
    }
}
