/*
 * Renders CalorieTrackerSearchScreenKt.SearchScaffold for the captured view state and its two
 * padding floats. Each invoke takes the Composer from the first argument. HeaderContent has the
 * same fields and makes the same call, so the two render identically for equal inputs.
 */
package calorie.search.ui;

import androidx.compose.runtime.Composer;

import com.jalvivo.obvibex.calorie.tracker.ui.search.CalorieTrackerSearchScreenKt;
import com.jalvivo.obvibex.calorie.tracker.ui.search.CalorieTrackerSearchViewState;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class FooterContent implements Function2 {

    public final CalorieTrackerSearchViewState state;

    public final float startPadding;

    public final float endPadding;

    public FooterContent(CalorieTrackerSearchViewState calorieTrackerSearchViewState, float startPadding, float endPadding, int i) {
        this.state = calorieTrackerSearchViewState;
        this.startPadding = startPadding;
        this.endPadding = endPadding;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // The second argument must be a non-null Integer, since the cast and getClass throw
        // otherwise. Its value is ignored.
        Composer composer = (Composer) p1;
        ((Integer) p2).getClass();
        // The flag value given to RecomposeScopeImplKt.updateChangedFlags is always 1.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
        // The paddings go in the order start then end, matching the constructor parameters of the
        // same names.
        CalorieTrackerSearchScreenKt.SearchScaffold(this.state, this.startPadding, this.endPadding, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
