package calorie.barcode.scanner;

import app.camera.FlashToggleViewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.MutableState;

/**
 * Updates only the flash-availability flag. Mask 2 in copy$default makes the second field keep its
 * current value.
 */
public final class TorchStateSync implements Function0 {

    public final g1.i_2 cameraHolder;

    public final MutableState stateHolder;

    public TorchStateSync(g1.i_2 cameraController, MutableState mutableState) {
        this.cameraHolder = cameraController;
        this.stateHolder = mutableState;
    }

    @Override
    public final Object invoke() {
        MutableState $this$setValue$iv = this.stateHolder;
        FlashToggleViewState value = (FlashToggleViewState) $this$setValue$iv.getValue();
        g1.f_2 $this$run = this.cameraHolder;
        l0.u_2.a();
        androidx.camera.core.m_2 camera = $this$run.m;
        androidx.camera.core.u_2 cameraInfo;
        // With no bound camera, or no camera info, hasFlash is false, so the toggle reads as
        // unavailable instead of failing.
        if (camera == null) {
            cameraInfo = null;
        } else {
            cameraInfo = camera.b();
        }

        boolean hasFlash;
        if (cameraInfo != null) {
            hasFlash = cameraInfo.q();
        } else {
            hasFlash = false;
        }

        $this$setValue$iv.setValue(FlashToggleViewState.copy$default(value, hasFlash, false, 2));
        return Unit.INSTANCE;
    }
}
