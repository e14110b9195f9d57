package bralero.screen;

import androidx.camera.core.CameraControl;
import androidx.camera.core.m_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.camera.FlashToggleViewState;

import g1.f_2;
import g1.i_2;

import androidx.compose.runtime.MutableState;

/**
 * Flips the torch flag in the state, then pushes the new value to the camera.
 */
public final class FlashToggleAction implements Function0 {
    public final i_2 cameraState;
    public final MutableState torchState;

    public FlashToggleAction(i_2 cameraState, MutableState torchState) {
        this.cameraState = cameraState;
        this.torchState = torchState;
    }

    @Override
    public final Object invoke() {
        MutableState torchState = this.torchState;
        // The state is written first and read back below, so control.d receives the flipped value,
        // e.g. false becomes true. With no camera or control only the state changes.
        torchState.setValue(FlashToggleViewState.copy((FlashToggleViewState) torchState.getValue(), false, !((FlashToggleViewState) torchState.getValue()).isEnabled, 1));
        f_2 cameraState = this.cameraState;
        if (cameraState != null) {
            l0.u_2.a();
            m_2 camera = cameraState.m;
            CameraControl control = null;
            if (camera != null) {
                control = camera.a();
            }
            if (control != null) {
                control.d(((FlashToggleViewState) torchState.getValue()).isEnabled);
            }
        }
        return Unit.INSTANCE;
    }
}
