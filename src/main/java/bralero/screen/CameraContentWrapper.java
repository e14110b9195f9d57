package bralero.screen;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import bralero.viewstate.BraleRoState;

import androidx.camera.view.LifecycleCameraController;

import kotlinx.coroutines.CoroutineScope;

/**
 * Composable wrapper that forwards the captured state, camera state and scope to the old
 * BraleRoScreen.
 */
public final class CameraContentWrapper implements Function2 {
    public final BraleRoState viewModel;
    public final LifecycleCameraController cameraState;
    public final CoroutineScope scope;

    public CameraContentWrapper(BraleRoState braleRoState, LifecycleCameraController cameraController, CoroutineScope coroutineScope, int i10) {
        this.viewModel = braleRoState;
        this.cameraState = cameraController;
        this.scope = coroutineScope;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // obj2 is cast to Integer, which null-checks it, and its value is then discarded. A fixed
        // 1 goes to RecomposeScopeImplKt.updateChangedFlags instead.
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        int i10 = RecomposeScopeImplKt.updateChangedFlags(1);

        OldBraleRoAvailableScreenKt.BraleRoScreen(this.viewModel, this.cameraState, this.scope, composer, i10);
        return Unit.INSTANCE;
    }
}
