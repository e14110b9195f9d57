/*
 * A restart lambda that calls CuisineTypeScreen again with the captured state when Compose
 * recomposes this scope. The constructor's changed argument is not kept.
 */
package app.calorietracker.cuisine;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CuisineTypeScreenContent implements Function2 {
    public final CuisineViewState $state;
    
    public CuisineTypeScreenContent(final CuisineViewState $state, final int changed) {
        this.$state = $state;
    }
    
    @Override
    public final Object invoke(Object o, Object o1) {
        Composer a = (Composer) o;
        // Flag value 1 sets the force bit, so the call recomposes instead of skipping.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
        CuisineTypeScreenKt.CuisineTypeScreen(this.$state, a, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
