/*
 * Compose restart lambda that renders ScannerContent again with the six values it captured: state,
 * camera controller, scope, capture zone details, close callback and select callback. The Composer
 * from Compose is passed through, and the second invoke argument is checked but unused.
 */
package bralero.screen;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import bralero.viewstate.BraleRoState;
import bralero.viewstate.CapturingZoneDetails;

import androidx.camera.view.LifecycleCameraController;

import kotlinx.coroutines.CoroutineScope;

public final class PreviewContent implements Function2 {
    public final BraleRoState viewModel;
    public final LifecycleCameraController cameraState;
    public final CoroutineScope scope;
    public final CapturingZoneDetails contentState;
    public final Function0 onClose;
    public final Function1 onSelect;

    /**
     * The final int is accepted but not stored, so the flags sent on recomposition are always the
     * fixed constant in invoke, whatever the caller passed.
     */
    public PreviewContent(BraleRoState braleRoState, LifecycleCameraController cameraController, CoroutineScope coroutineScope, CapturingZoneDetails capturingZoneDetails, Function0 function0, Function1 function1, int i10) {
        this.viewModel = braleRoState;
        this.cameraState = cameraController;
        this.scope = coroutineScope;
        this.contentState = capturingZoneDetails;
        this.onClose = function0;
        this.onSelect = function1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // obj2 is cast and null-checked, then ignored. Unlike the sibling wrappers, the constant
        // passed to RecomposeScopeImplKt.updateChangedFlags is 196609, not 1.
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        int i10 = RecomposeScopeImplKt.updateChangedFlags(196609);

        // Arguments follow the constructor order, with the Composer and flags appended last.
        OldBraleRoAvailableScreenKt.ScannerContent(this.viewModel, this.cameraState, this.scope, this.contentState, this.onClose, this.onSelect, composer, i10);
        return Unit.INSTANCE;
    }
}
