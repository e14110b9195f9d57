/*
 * A zero-argument callback that flips the flash toggle's enabled flag in Compose state and then
 * applies the new value to the camera torch. The state is updated even when no camera is bound, so
 * the UI flag can differ from the real torch until a camera is present.
 */
package calorie.barcode.scanner;

import androidx.camera.core.CameraControl;

import app.camera.FlashToggleViewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.MutableState;

public final class ToggleFlashAction implements Function0 {

    public final androidx.camera.view.LifecycleCameraController cameraHolder;

    public final MutableState stateHolder;

    public ToggleFlashAction(androidx.camera.view.LifecycleCameraController cameraController, MutableState mutableState) {
        this.cameraHolder = cameraController;
        this.stateHolder = mutableState;
    }

    @Override
    public final Object invoke() {
        MutableState $this$setValue$iv = this.stateHolder;
        // In copy$default, mask 1 keeps the first property's current value and ignores the false
        // passed for it, so only isEnabled changes. For example, isEnabled false becomes true.
        FlashToggleViewState copy$default = FlashToggleViewState.copy$default(
            (FlashToggleViewState) $this$setValue$iv.getValue(),
            false,
            !((FlashToggleViewState) $this$setValue$iv.getValue()).isEnabled,
            1
        );

        $this$setValue$iv.setValue(copy$default);
        // CameraX checks that the call is on the main thread before the camera is read.
        androidx.camera.core.impl.utils.Threads.checkMainThread();
        androidx.camera.core.Camera camera = cameraHolder.mCamera;
        CameraControl control;
        // With no camera bound, there is no control, and the torch call below is skipped.
        if (camera == null) {
            control = null;
        } else {
            control = camera.getCameraControl();
        }

        if (control != null) {
            // The value is read back after setValue, so the torch gets the flipped flag; in the
            // example above, enableTorch(true).
            control.enableTorch(((FlashToggleViewState) $this$setValue$iv.getValue()).isEnabled);
        }

        return Unit.INSTANCE;
    }
}
