package bralero.screen;

import androidx.compose.runtime.Composer;

import com.google.android.gms.measurement.internal.r3_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import bralero.viewstate.BraleRoState;

import g1.i_2;

import ng2.m0_2;

/**
 * Composable wrapper forwarding state, camera state and scope to BraleRoAvailableScreen.
 * CameraContentWrapper targets the old BraleRoScreen instead.
 */
public final class CameraContent implements Function2 {
    public final BraleRoState viewModel;
    public final i_2 cameraState;
    public final m0_2 scope;

    public CameraContent(BraleRoState braleRoState, i_2 cameraController, m0_2 coroutineScope, int i10) {
        this.viewModel = braleRoState;
        this.cameraState = cameraController;
        this.scope = coroutineScope;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // obj2 is cast and null-checked, then ignored. r3_2.b always receives 1.
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        int i10 = r3_2.b(1);

        BraleRoAvailableScreenKt.BraleRoAvailableScreen(this.viewModel, this.cameraState, this.scope, composer, i10);
        return Unit.INSTANCE;
    }
}
