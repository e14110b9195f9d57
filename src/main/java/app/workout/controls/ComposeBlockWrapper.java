/*
 * Holds a VideoOverlayState, a visibility flag, a Modifier, a click callback and changed flags.
 * Each invoke calls ExerciseVideoOverlayKt.ExerciseVideoOverlay with them and the supplied
 * Composer, and unlike the fixed-flag wrappers, the flags it passes depend on the captured changed
 * value.
 */
package app.workout.controls;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.screens.workout.VideoOverlayState;

public final class ComposeBlockWrapper implements Function2 {
    public final VideoOverlayState state;
    public final boolean visible;
    public final Modifier modifier;
    public final Function0 onClick;
    /**
     * Kept so that invoke can derive the flags from it. It is final and is not altered after
     * construction.
     */
    public final int changed;

    public ComposeBlockWrapper(VideoOverlayState videoOverlayState, boolean visible, Modifier modifier, Function0 function0, int changed) {
        this.state = videoOverlayState;
        this.visible = visible;
        this.modifier = modifier;
        this.onClick = function0;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        int intValue = ((Integer) p2).intValue();
        // Flags are built from the captured changed value with its lowest bit forced on; e.g.
        // changed 6 gives RecomposeScopeImplKt.updateChangedFlags(7).
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        // Argument order must match ExerciseVideoOverlay: state, visible, modifier and onClick,
        // then composer and flags last.
        ExerciseVideoOverlayKt.ExerciseVideoOverlay(this.state, this.visible, this.modifier, this.onClick, composer, flags);
        return Unit.INSTANCE;
    }
}
