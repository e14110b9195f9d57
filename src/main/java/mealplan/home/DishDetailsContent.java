/*
 * Replays one MealPlanDishItem call: the constructor stores the dish, modifier, text, source,
 * enabled flag, change flags and defaults value, and invoke forwards them with the given Composer.
 * The defaults value goes through untouched as the last argument, while the change flags are
 * adjusted before use.
 */
package mealplan.home;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.jalvivo.obvibex.reduxcore.mealplans.DishDetailsSource;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.mealplan2.DishProps;

public final class DishDetailsContent implements Function2 {
    public final DishProps dishProps;
    public final Modifier modifier;
    public final String text;
    public final DishDetailsSource source;
    public final boolean enabled;
    /**
     * Stored so the forwarded flags can be derived from it at each invocation rather than from the
     * Integer argument.
     */
    public final int changed;
    /**
     * Passed last and unmodified, after the Composer and flags; unlike changed it is not altered.
     */
    public final int defaults;

    public DishDetailsContent(DishProps dishProps, Modifier modifier, String text, DishDetailsSource source, boolean enabled, int changed, int defaults) {
        this.dishProps = dishProps;
        this.modifier = modifier;
        this.text = text;
        this.source = source;
        this.enabled = enabled;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composer, Object changedFlags) {
        ((Integer) changedFlags).intValue();
        // The stored flags get their lowest bit set first, e.g. changed 4 becomes 5 and changed 5
        // stays 5, before reaching RecomposeScopeImplKt.updateChangedFlags.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        MealPlanDishItemKt.MealPlanDishItem(this.dishProps, this.modifier, this.text, this.source, this.enabled, (Composer) composer, updateChangedFlags, this.defaults);
        return Unit.INSTANCE;
    }
}
