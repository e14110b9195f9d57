package app.workout.controls;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class EmptyContent implements Function2 {
    @Override
    public final Object invoke(Object composer, Object changedFlags) {
        Composer composerT = (Composer) composer;
        ((Integer) changedFlags).intValue();
        // No state is captured. GoOverlay always gets the value RecomposeScopeImplKt.updateChangedFlags derives from the constant
        // 1.
        ExerciseVideoOverlayKt.GoOverlay(composerT, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
