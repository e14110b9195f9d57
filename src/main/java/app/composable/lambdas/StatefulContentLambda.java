/*
 * Keeps padding values and the caller's change flags. On invoke it calls ProteinStoriesContent
 * with the padding, the Composer and updateChangedFlags of the flags with bit 1 set.
 */
package app.composable.lambdas;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.foundation.layout.PaddingValues;

public final class StatefulContentLambda implements Function2 {

    public final PaddingValues state;

    public final int $$changed;

    public StatefulContentLambda(PaddingValues paddingValues, int changed) {
        this.state = paddingValues;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        // A stored $$changed of 4 yields 4 | 1 = 5 before updateChangedFlags, while 5 stays 5.
        MealPlanProteinStories.ProteinStoriesContent(this.state, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
        return Unit.INSTANCE;
    }
}
