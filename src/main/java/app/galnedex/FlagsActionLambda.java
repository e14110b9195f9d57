/*
 * Stores the inputs to MealPlanComposablesKt.MealPlanMenu (first and last position switches, three
 * Function0 slots for label, supporting and trailing content, and change flags) and calls
 * MealPlanMenu with them on the Composer passed to invoke.
 */
package app.galnedex;

import androidx.compose.runtime.Composer;


import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class FlagsActionLambda implements Function2 {
    public final int $changed;
    public final boolean $isFirst;
    public final boolean $isLast;
    /**
     * The three content slots are forwarded as they are; nothing here invokes them, so when and
     * whether they run is decided inside MealPlanMenu.
     */
    public final Function0 $label;
    public final Function0 $supporting;
    public final Function0 $trailing;

    public FlagsActionLambda(boolean isFirst, boolean isLast, Function0 label, Function0 supporting, Function0 trailing, int changed) {
        this.$isFirst = isFirst;
        this.$isLast = isLast;
        this.$label = label;
        this.$supporting = supporting;
        this.$trailing = trailing;
        this.$changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        final Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The lowest bit is forced on, e.g. a $changed of 0 becomes 1, before RecomposeScopeImplKt.updateChangedFlags.
        final int flags = RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
        MealPlanComposablesKt.MealPlanMenu(this.$isFirst, this.$isLast, this.$label, this.$supporting, this.$trailing, composer, flags);
        return kotlin.Unit.INSTANCE;
    }
}
