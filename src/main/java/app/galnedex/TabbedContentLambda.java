/*
 * Stores a checked value, its change callback and a modifier. On invoke it renders
 * MealPlanComposablesKt.MealPlanCheckbox with them on the given Composer, then returns Unit.
 */
package app.galnedex;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TabbedContentLambda implements Function2 {
    public final boolean $checked;
    /**
     * The callback is passed on as it is; this class never invokes it, so it runs only from within
     * MealPlanCheckbox.
     */
    public final Function1 $onCheckedChange;
    public final Modifier $modifier;

    /**
     * Only the modifier, callback and checked value are kept; the flags used in invoke come from a
     * constant.
     */
    public TabbedContentLambda(int changed, Modifier modifier, Function1 onCheckedChange, boolean checked) {
        this.$checked = checked;
        this.$onCheckedChange = onCheckedChange;
        this.$modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        final Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The flags are always RecomposeScopeImplKt.updateChangedFlags(1); MealPlanCheckbox takes flags and composer before the
        // modifier, callback and checked value.
        MealPlanComposablesKt.MealPlanCheckbox(RecomposeScopeImplKt.updateChangedFlags(1), composer, this.$modifier, this.$onCheckedChange, this.$checked);
        return kotlin.Unit.INSTANCE;
    }
}
