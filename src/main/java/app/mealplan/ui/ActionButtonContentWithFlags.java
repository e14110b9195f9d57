/*
 * Composable callback that redraws one meal plan picker item from its stored text, modifier, click
 * action and flags.
 */
package app.mealplan.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ActionButtonContentWithFlags implements Function2 {
    public final String title;
    public final String subtitle;
    public final String buttonText;
    public final Modifier modifier;
    public final Function0 onClick;
    /**
     * Passed through unchanged as MealPlanPickerItem's flags argument.
     */
    public final int flags;
    /**
     * Caller-supplied change bits; invoke ORs in 1 before updateChangedFlags, so 4 becomes 5 and 5
     * stays 5.
     */
    public final int changed;

    public ActionButtonContentWithFlags(String title, String subtitle, String buttonText, Modifier modifier, Function0 onClick, int flags, int changed) {
        this.title = title;
        this.subtitle = subtitle;
        this.buttonText = buttonText;
        this.modifier = modifier;
        this.onClick = onClick;
        this.flags = flags;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).getClass();
        RecommendedMealPlansScreenKt.MealPlanPickerItem(this.title, this.subtitle, this.buttonText, this.modifier, this.onClick, this.flags, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
