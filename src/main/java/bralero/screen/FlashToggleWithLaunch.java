/*
 * Torch button handler that flips isEnabled in the MutableState and syncs the camera torch when a
 * camera control is available, as FlashToggleAction does, and afterwards starts a
 * ScanFlagCollector coroutine in the stored scope with the state and the same MutableState. The
 * state update and torch call finish before the coroutine is launched.
 */
package bralero.screen;

import androidx.camera.core.CameraControl;
import androidx.camera.core.Camera;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import bralero.viewstate.BraleRoState;

import app.camera.FlashToggleViewState;

import androidx.camera.view.CameraController;
import androidx.camera.view.LifecycleCameraController;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineScope;

import androidx.compose.runtime.MutableState;

public final class FlashToggleWithLaunch implements Function0 {
    public final LifecycleCameraController cameraState;
    public final CoroutineScope scope;
    public final MutableState torchState;
    public final BraleRoState viewModel;

    public FlashToggleWithLaunch(LifecycleCameraController cameraController, CoroutineScope coroutineScope, MutableState mutableState, BraleRoState braleRoState) {
        this.cameraState = cameraController;
        this.scope = coroutineScope;
        this.torchState = mutableState;
        this.viewModel = braleRoState;
    }

    @Override
    public final Object invoke() {
        MutableState torchState = this.torchState;
        // The new value is written before the torch call so that enableTorch below reads it back;
        // e.g. isEnabled true becomes false and the torch is switched off.
        torchState.setValue(FlashToggleViewState.copy((FlashToggleViewState) torchState.getValue(), false, !((FlashToggleViewState) torchState.getValue()).isEnabled, 1));
        CameraController cameraState = this.cameraState;
        if (cameraState != null) {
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
        // Launched last, so the coroutine sees the MutableState already flipped; invoke does not
        // wait for it to finish.
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ScanFlagCollector(this.viewModel, torchState, null));
        return Unit.INSTANCE;
    }
}
