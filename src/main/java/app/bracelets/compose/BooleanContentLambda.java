/*
 * Recomposition callback that calls BooleanContent again with the captured enabled flag and
 * padding state. It passes along the current composer and a changed-flags value built from a
 * constant.
 */
package app.bracelets.compose;

import androidx.compose.runtime.Composer;

import app.compose.layout.PaddingValues2;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BooleanContentLambda implements Function2 {
    public final boolean enabled;
    public final PaddingValues2 state;

    public BooleanContentLambda(boolean enabled, PaddingValues2 state, int i) {
        this.enabled = enabled;
        this.state = state;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // The caller's changed argument is only cast to Integer above, so a non-Integer fails
        // there. The flags sent on come from the constant 1, whatever the caller passed.
        int flags = RecomposeScopeImplKt.updateChangedFlags(1);
        BraceletsComposablesKt.BooleanContent(enabled, state, composer, flags);
        return Unit.INSTANCE;
    }
}
