/*
 * Keeps padding values and the caller's change flags. On invoke it calls StoriesWelcomeScreen with
 * the padding, the Composer and updateChangedFlags of the flags with bit 1 set.
 */
package app.composable.lambdas;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.foundation.layout.PaddingValues;

public final class StateContentLambda implements Function2 {

    public final int $$changed;

    public final PaddingValues state;

    public StateContentLambda(PaddingValues paddingValues, int changed) {
        this.state = paddingValues;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        // A stored $$changed of 0 becomes updateChangedFlags(0 | 1), and one of 4 becomes
        // updateChangedFlags(5).
        StoriesWelcomeScreenKt.StoriesWelcomeScreen(this.state, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
        return Unit.INSTANCE;
    }
}
