/*
 * Bundles the screen-level inputs of MealPlanComposablesKt.MealPlanContent (loading and error
 * switches, the selected tab index, and the back, tab, clear-error and retry callbacks). It
 * re-issues MealPlanContent on the Composer passed to invoke, with flags that do not depend on any
 * stored value.
 */
package app.galnedex;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ScreenTabsLambda implements Function2 {
    public final boolean $loading;
    public final Function0 $onBack;
    public final Function0 $onPlanTab;
    public final Function0 $onFavoritesTab;
    /**
     * The index is passed through without checks; in this package 0 means plan and 1 means
     * favorites, and TabSelectionHandler throws for any other index.
     */
    public final int $selectedTab;
    public final boolean $showError;
    public final Function0 $onClearError;
    public final Function0 $onRetry;

    /**
     * Apart from the trailing changed argument, the parameter order here matches MealPlanContent's
     * order, so each field maps one-to-one onto the call in invoke.
     */
    public ScreenTabsLambda(boolean loading, Function0 onBack, Function0 onPlanTab, Function0 onFavoritesTab, int selectedTab, boolean showError, Function0 onClearError, Function0 onRetry, int changed) {
        this.$loading = loading;
        this.$onBack = onBack;
        this.$onPlanTab = onPlanTab;
        this.$onFavoritesTab = onFavoritesTab;
        this.$selectedTab = selectedTab;
        this.$showError = showError;
        this.$onClearError = onClearError;
        this.$onRetry = onRetry;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        final Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The flags are the constant RecomposeScopeImplKt.updateChangedFlags(1), the same on every call.
        final int flags = RecomposeScopeImplKt.updateChangedFlags(1);
        MealPlanComposablesKt.MealPlanContent(this.$loading, this.$onBack, this.$onPlanTab, this.$onFavoritesTab, this.$selectedTab, this.$showError, this.$onClearError, this.$onRetry, composer, flags);
        return kotlin.Unit.INSTANCE;
    }
}
