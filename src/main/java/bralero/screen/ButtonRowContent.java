/*
 * Compose restart lambda that renders ScannerControls again with the torch state, the three click
 * callbacks and the modifier it captured, using its stored flags. Compose supplies the Composer
 * and an Integer, and only the Composer is passed on.
 */
package bralero.screen;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.camera.FlashToggleViewState;

public final class ButtonRowContent implements Function2 {
    public final FlashToggleViewState torchState;
    public final Function0 onTorchClick;
    public final Function0 onCaptureClick;
    public final Function0 onFlipClick;
    public final Modifier modifier;
    public final int flags;

    /**
     * The three Function0 arguments are stored in order as torch, capture and flip callbacks, so
     * swapping them at the call site swaps which callback ScannerControls receives in each
     * position.
     */
    public ButtonRowContent(FlashToggleViewState flashToggleViewState, Function0 function0, Function0 function02, Function0 function03, Modifier modifier, int i10) {
        this.torchState = flashToggleViewState;
        this.onTorchClick = function0;
        this.onCaptureClick = function02;
        this.onFlipClick = function03;
        this.modifier = modifier;
        this.flags = i10;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The stored flags with bit 0 set reach RecomposeScopeImplKt.updateChangedFlags, e.g. 6 becomes 7. obj2's value is
        // discarded.
        int i10 = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);

        // The Composer and the recomputed flags go last, after the five captured values.
        OldBraleRoAvailableScreenKt.ScannerControls(this.torchState,
                this.onTorchClick, this.onCaptureClick, this.onFlipClick, this.modifier, composer, i10);
        return Unit.INSTANCE;
    }
}
