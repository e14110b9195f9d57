package calorie.barcode.scanner;

import androidx.camera.core.CameraControl;

import app.camera.FlashToggleViewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.MutableState;

public final class ToggleFlashAction implements Function0 {

    public final g1.i_2 cameraHolder;

    public final MutableState stateHolder;

    public ToggleFlashAction(g1.i_2 cameraController, MutableState mutableState) {
        this.cameraHolder = cameraController;
        this.stateHolder = mutableState;
    }

    @Override
    public final Object invoke() {
        MutableState $this$setValue$iv = this.stateHolder;
        // Flips isEnabled. Mask 1 makes the first field, flash availability, keep its current
        // value.
        FlashToggleViewState copy$default = FlashToggleViewState.copy$default(
            (FlashToggleViewState) $this$setValue$iv.getValue(),
            false,
            !((FlashToggleViewState) $this$setValue$iv.getValue()).isEnabled,
            1
        );

        $this$setValue$iv.setValue(copy$default);
        l0.u_2.a();
        androidx.camera.core.m_2 camera = cameraHolder.m;
        CameraControl control;
        // With no bound camera the state still flips but no camera call is made, so the state and
        // the torch can differ.
        if (camera == null) {
            control = null;
        } else {
            control = camera.a();
        }

        if (control != null) {
            control.d(((FlashToggleViewState) $this$setValue$iv.getValue()).isEnabled);
        }

        return Unit.INSTANCE;
    }
}
