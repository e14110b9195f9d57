/*
 * Renders CalorieSearchContentKt.AddedFoodAmountCounter for the captured index, using the Composer
 * passed as the first argument of each invoke.
 */
package calorie.search.ui;

import androidx.compose.runtime.Composer;

import com.jalvivo.obvibex.calorie.tracker.ui.search.CalorieSearchContentKt;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class IndexedContent implements Function2 {

    public final int index;

    public IndexedContent(int index, int i) {
        this.index = index;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // The second argument must be a non-null Integer or the cast and getClass throw. Its value
        // plays no part in the flags passed below.
        Composer composer = (Composer) p1;
        ((Integer) p2).getClass();
        // Passes 7 to RecomposeScopeImplKt.updateChangedFlags, not the 1 that the other content classes pass.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(7);
        CalorieSearchContentKt.AddedFoodAmountCounter(this.index, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
