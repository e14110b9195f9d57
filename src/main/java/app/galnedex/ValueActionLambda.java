/*
 * Captures the selected tab index, change flags and the plan and favorites callbacks. When
 * invoked, it calls MealPlanComposablesKt.MealPlanHeader with them on the given Composer, then
 * returns Unit.
 */
package app.galnedex;

import androidx.compose.runtime.Composer;


import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ValueActionLambda implements Function2 {
    public final int $changed;
    public final Function0 $onFavoritesTab;
    public final Function0 $onPlanTab;
    public final int $selectedTab;

    /**
     * The constructor takes the index first and the callbacks last, but MealPlanHeader receives
     * the callbacks before the index, so invoke must map the arguments by field, not by position.
     */
    public ValueActionLambda(int selectedTab, int changed, Function0 onPlanTab, Function0 onFavoritesTab) {
        this.$changed = changed;
        this.$onPlanTab = onPlanTab;
        this.$onFavoritesTab = onFavoritesTab;
        this.$selectedTab = selectedTab;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        final Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The lowest bit is forced on, e.g. a $changed of 2 becomes 3, before RecomposeScopeImplKt.updateChangedFlags.
        final int flags = RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
        MealPlanComposablesKt.MealPlanHeader(this.$onPlanTab, this.$onFavoritesTab, this.$selectedTab, composer, flags);
        return kotlin.Unit.INSTANCE;
    }
}
