/*
 * Keeps padding values, an enabled flag and the caller's change flags. On invoke it calls
 * GroceryStoriesContent with the padding and flag, then the Composer and updateChangedFlags of the
 * flags with bit 1 set.
 */
package app.composable.lambdas;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.foundation.layout.PaddingValues;

public final class ToggleContentLambda implements Function2 {

    public final int $$changed;

    public final boolean enabled;

    public final PaddingValues state;

    public ToggleContentLambda(PaddingValues paddingValues, boolean enabled, int changed) {
        this.state = paddingValues;
        this.enabled = enabled;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        // Bit 1 is always set in the flags passed on; a stored $$changed of 2, for example,
        // becomes 2 | 1 = 3.
        MealPlanGroceryStories.GroceryStoriesContent(this.state, this.enabled, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
        return Unit.INSTANCE;
    }
}
