/*
 * Composable content lambda that calls CloseIconButton again with the modifier, click handler and
 * change flags it captured, then returns Unit.
 */
package app.workout.controls;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ButtonContent implements Function2 {
    public final Modifier modifier;
    public final Function0 onClick;
    public final int changed;

    public ButtonContent(Modifier modifier, Function0 onClick, int changed) {
        this.modifier = modifier;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changedFlags) {
        Composer composerT = (Composer) composer;
        ((Integer) changedFlags).intValue();
        // The flags argument of invoke is only unboxed. The captured changed, with its lowest bit
        // set, is passed instead, so changed 2 becomes 3 before updateChangedFlags.
        ExerciseVideoOverlayKt.CloseIconButton(RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), composerT, modifier, onClick);
        return Unit.INSTANCE;
    }
}
