/*
 * A zero-argument callback that refreshes the flash toggle state from the bound camera. It records
 * whether the camera has a flash unit and leaves the enabled flag unchanged.
 */
package calorie.barcode.scanner;

import app.camera.FlashToggleViewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.MutableState;

public final class TorchStateSync implements Function0 {

    public final androidx.camera.view.LifecycleCameraController cameraHolder;

    public final MutableState stateHolder;

    public TorchStateSync(androidx.camera.view.LifecycleCameraController cameraController, MutableState mutableState) {
        this.cameraHolder = cameraController;
        this.stateHolder = mutableState;
    }

    @Override
    public final Object invoke() {
        MutableState $this$setValue$iv = this.stateHolder;
        // The value is read before the camera lookup, and the copy is built from this snapshot.
        FlashToggleViewState value = (FlashToggleViewState) $this$setValue$iv.getValue();
        androidx.camera.view.CameraController $this$run = this.cameraHolder;
        // The camera is read only after this main-thread check.
        androidx.camera.core.impl.utils.Threads.checkMainThread();
        androidx.camera.core.Camera camera = $this$run.mCamera;
        androidx.camera.core.CameraInfo cameraInfo;
        // When no camera is bound, there is no camera info, and the flash is reported as absent.
        if (camera == null) {
            cameraInfo = null;
        } else {
            cameraInfo = camera.getCameraInfo();
        }

        boolean hasFlash;
        if (cameraInfo != null) {
            hasFlash = cameraInfo.hasFlashUnit();
        } else {
            hasFlash = false;
        }

        // Mask 2 keeps isEnabled and ignores the false passed for it, so only the first property
        // is set to hasFlash. For example, a camera with a flash unit and the torch on gives
        // hasFlash true with isEnabled still true.
        $this$setValue$iv.setValue(FlashToggleViewState.copy$default(value, hasFlash, false, 2));
        return Unit.INSTANCE;
    }
}
