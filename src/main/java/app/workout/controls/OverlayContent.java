/*
 * Composable content lambda that captures an error overlay state and a retry handler, and calls
 * ErrorIndicator again with them each time it is invoked. Nothing else from the invoke arguments
 * is used.
 */
package app.workout.controls;

import androidx.compose.runtime.Composer;

import app.screens.workout.VideoOverlayState;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class OverlayContent implements Function2 {
    public final VideoOverlayState.Error error;
    public final Function0 onRetryClick;

    public OverlayContent(VideoOverlayState.Error error, Function0 onRetryClick, int changed) {
        this.error = error;
        this.onRetryClick = onRetryClick;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer composerT = (Composer) composer;
        ((Integer) changed).intValue();
        // The flags handed on come from the constant 7, not from the invoke argument.
        ExerciseVideoOverlayKt.ErrorIndicator(this.error, this.onRetryClick, composerT, RecomposeScopeImplKt.updateChangedFlags(7));
        return Unit.INSTANCE;
    }
}
