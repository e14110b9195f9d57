package app.band.search;

import androidx.compose.runtime.Composer;

import app.compose.scope.AnimatedValue;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class StateHolderContent implements Function2 {
    public final AnimatedValue state;

    /**
     * The flags argument is not stored. Only the animated value is kept for drawing.
     */
    public StateHolderContent(AnimatedValue state, int flags) {
        this.state = state;
    }

    /**
     * Draws the result dot with the fixed RecomposeScopeImplKt.updateChangedFlags(1), ignoring the incoming second argument.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer)obj;
        int changed = RecomposeScopeImplKt.updateChangedFlags(1);
        BandSearchComposablesKt.drawResultDot(this.state, composer, changed);
        return Unit.INSTANCE;
    }
}
