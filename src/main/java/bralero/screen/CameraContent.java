package bralero.screen;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import bralero.viewstate.BraleRoState;

import androidx.camera.view.LifecycleCameraController;

import kotlinx.coroutines.CoroutineScope;

/**
 * Composable wrapper forwarding state, camera state and scope to BraleRoAvailableScreen.
 * CameraContentWrapper targets the old BraleRoScreen instead.
 */
public final class CameraContent implements Function2 {
    public final BraleRoState viewModel;
    public final LifecycleCameraController cameraState;
    public final CoroutineScope scope;

    public CameraContent(BraleRoState braleRoState, LifecycleCameraController cameraController, CoroutineScope coroutineScope, int i10) {
        this.viewModel = braleRoState;
        this.cameraState = cameraController;
        this.scope = coroutineScope;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // obj2 is cast and null-checked, then ignored. RecomposeScopeImplKt.updateChangedFlags always receives 1.
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        int i10 = RecomposeScopeImplKt.updateChangedFlags(1);

        BraleRoAvailableScreenKt.BraleRoAvailableScreen(this.viewModel, this.cameraState, this.scope, composer, i10);
        return Unit.INSTANCE;
    }
}
