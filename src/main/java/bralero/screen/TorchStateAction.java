/*
 * Sets the first flag of a FlashToggleViewState MutableState either from a given boolean or, when
 * that boolean is false, from whether the bound camera reports a flash unit. The state is read
 * once, then copied with the chosen value and a false second flag and written back.
 */
package bralero.screen;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import androidx.camera.core.Camera;
import androidx.camera.core.CameraInfo;

import app.camera.FlashToggleViewState;

import androidx.camera.view.CameraController;
import androidx.camera.view.LifecycleCameraController;

import androidx.compose.runtime.MutableState;

public final class TorchStateAction implements Function0 {
    public final boolean flag;
    public final MutableState torchState;
    public final LifecycleCameraController cameraState;

    public TorchStateAction(boolean z, LifecycleCameraController cameraController, MutableState mutableState) {
        this.flag = z;
        this.cameraState = cameraController;
        this.torchState = mutableState;
    }

    @Override
    public final Object invoke() {
        boolean z = this.flag;
        MutableState torchState = this.torchState;
        FlashToggleViewState flashToggleViewState = (FlashToggleViewState) torchState.getValue();
        // Starts true so that only a missing camera info or a camera without a flash unit clears
        // it.
        boolean z10 = true;
        // A true flag is written as-is, without asking the camera. A false flag stays false with
        // no camera state. Otherwise it becomes true only when the camera info exists and
        // info.hasFlashUnit() is true.
        if (!z) {
            CameraController cameraState = this.cameraState;
            if (cameraState != null) {
                // Fails off the main thread, and runs only when flag is false and a controller
                // exists.
                androidx.camera.core.impl.utils.Threads.checkMainThread();
                Camera camera = cameraState.mCamera;
                CameraInfo info = camera == null ? null : camera.getCameraInfo();
                if (info == null || !info.hasFlashUnit()) {
                    z10 = false;
                }
                z = z10;
            }
        }
        // Example: flag false and a camera whose info reports hasFlashUnit() true leave z10 true,
        // so true is written; with mCamera null, false is written.
        torchState.setValue(FlashToggleViewState.copy(flashToggleViewState, z, false, 2));
        return Unit.INSTANCE;
    }
}
