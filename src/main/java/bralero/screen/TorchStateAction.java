package bralero.screen;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import androidx.camera.core.m_2;
import androidx.camera.core.u_2;

import app.camera.FlashToggleViewState;

import g1.f_2;
import g1.i_2;

import androidx.compose.runtime.MutableState;

/**
 * Writes flash availability into the torch state. The enabled flag is always reset to false.
 */
public final class TorchStateAction implements Function0 {
    public final boolean flag;
    public final MutableState torchState;
    public final i_2 cameraState;

    public TorchStateAction(boolean z, i_2 cameraController, MutableState mutableState) {
        this.flag = z;
        this.cameraState = cameraController;
        this.torchState = mutableState;
    }

    @Override
    public final Object invoke() {
        boolean z = this.flag;
        MutableState torchState = this.torchState;
        FlashToggleViewState flashToggleViewState = (FlashToggleViewState) torchState.getValue();
        boolean z10 = true;
        // A true flag is written as-is, without asking the camera. A false flag stays false with
        // no camera state. Otherwise it becomes true only when the camera info exists and info.q()
        // is true.
        if (!z) {
            f_2 cameraState = this.cameraState;
            if (cameraState != null) {
                l0.u_2.a();
                m_2 camera = cameraState.m;
                u_2 info = camera == null ? null : camera.b();
                if (info == null || !info.q()) {
                    z10 = false;
                }
                z = z10;
            }
        }
        torchState.setValue(FlashToggleViewState.copy(flashToggleViewState, z, false, 2));
        return Unit.INSTANCE;
    }
}
