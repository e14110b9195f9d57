/*
 * Compose restart lambda that redraws AnimatedCameraControls from the stored scanner state, flash
 * state and three callbacks. The int constructor argument is not kept. Each invocation rebuilds
 * the controls with the same captured values.
 */
package bralero.screen;

import androidx.compose.runtime.Composer;

import bralero.viewstate.BraleRoState;
import app.camera.FlashToggleViewState;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposeStateInvoker implements Function2 {
    public final BraleRoState scannerState;
    public final FlashToggleViewState flashState;
    public final Function0 primaryAction;
    public final Function0 secondaryAction;
    public final Function0 tertiaryAction;

    public ComposeStateInvoker(BraleRoState braleRoState, FlashToggleViewState flashToggleViewState, Function0 function0, Function0 function02, Function0 function03, int i) {
        this.scannerState = braleRoState;
        this.flashState = flashToggleViewState;
        this.primaryAction = function0;
        this.secondaryAction = function02;
        this.tertiaryAction = function03;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // Argument order matters here: primary, secondary and tertiary actions map to the screen's
        // three callback slots in that order. The flags value is fixed rather than taken from
        // obj2.
        CameraScreens.AnimatedCameraControls(this.scannerState, this.flashState, this.primaryAction, this.secondaryAction, this.tertiaryAction, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
