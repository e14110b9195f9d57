/*
 * Runnable that switches the shared Camera2ControlState between active and inactive. Turning it on
 * sends options that are waiting through the control, and the stored completer succeeds when that
 * request's future ends. Turning it off fails the stored completer with
 * OperationCanceledException.
 */
package app.camera.config;

import androidx.camera.camera2.internal.r_2;
import androidx.camera.camera2.internal.z_2;
import androidx.camera.core.CameraControl;

import app.concurrent.FutureUtils;
import app.futures.FutureCompleter;

public final class ActiveStateUpdater implements Runnable {

    public final Camera2ControlState state;

    public final boolean enabled;

    public ActiveStateUpdater(Camera2ControlState state, boolean enabled) {
        this.state = state;
        this.enabled = enabled;
    }

    @Override
    public final void run() {
        // Nothing happens when the requested value equals the current one, so repeated calls leave
        // the completer and the pending flag untouched.
        if (this.state.active != this.enabled) {
            Camera2ControlState state = this.state;
            state.active = this.enabled;
            if (this.enabled) {
                // Options changed while inactive are applied once the control is active again
                if (state.optionsPending) {

                    z_2 control = state.control;
                    control.getClass();

                    // When the future from FutureCompleter.getFuture completes,
                    // CompleteCompleterTask runs on state.executor and succeeds whichever
                    // completer is stored at that moment.
                    FutureUtils.nonCancellationPropagating(FutureCompleter.getFuture(new r_2(control)))
                            .addListener(new CompleteCompleterTask(state), state.executor);
                    // Cleared right after the request is made, so activating again without new
                    // options sends no second request.
                    state.optionsPending = false;
                }
            } else {
                CameraControl.OperationCanceledException exception =
                        new CameraControl.OperationCanceledException(
                                "The camera control has became inactive.");
                // Only a stored completer is failed, and it is then dropped so a later
                // CompleteCompleterTask finds null and does nothing.
                FutureCompleter.Completer<Void> completer = state.completer;
                if (completer != null) {
                    completer.setException(exception);
                    state.completer = null;
                }
            }
        }
    }
}
