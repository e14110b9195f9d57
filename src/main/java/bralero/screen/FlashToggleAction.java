/*
 * Torch button handler: flips isEnabled in a Compose MutableState holding a FlashToggleViewState,
 * then, when a camera controller with a bound camera and control exists, turns the camera torch on
 * or off to match. The state changes even when no camera can be reached, so the UI toggle and the
 * hardware torch can differ.
 */
package bralero.screen;

import androidx.camera.core.CameraControl;
import androidx.camera.core.Camera;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.camera.FlashToggleViewState;

import androidx.camera.view.CameraController;
import androidx.camera.view.LifecycleCameraController;

import androidx.compose.runtime.MutableState;

public final class FlashToggleAction implements Function0 {
    public final LifecycleCameraController cameraState;
    public final MutableState torchState;

    public FlashToggleAction(LifecycleCameraController cameraState, MutableState torchState) {
        this.cameraState = cameraState;
        this.torchState = torchState;
    }

    @Override
    public final Object invoke() {
        MutableState torchState = this.torchState;
        // The state is written first and read back below, so control.enableTorch receives the
        // flipped value, e.g. false becomes true. With no camera or control only the state changes.
        torchState.setValue(FlashToggleViewState.copy((FlashToggleViewState) torchState.getValue(), false, !((FlashToggleViewState) torchState.getValue()).isEnabled, 1));
        CameraController cameraState = this.cameraState;
        if (cameraState != null) {
            // Threads.checkMainThread fails off the main thread, so this handler must be called on
            // the main thread; it runs before mCamera is read.
            androidx.camera.core.impl.utils.Threads.checkMainThread();
            Camera camera = cameraState.mCamera;
            CameraControl control = null;
            if (camera != null) {
                control = camera.getCameraControl();
            }
            if (control != null) {
                control.enableTorch(((FlashToggleViewState) torchState.getValue()).isEnabled);
            }
        }
        return Unit.INSTANCE;
    }
}
