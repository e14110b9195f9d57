/*
 * Recomposition entry that calls DishComposables.SleepSection again with the dish props, access
 * state, ChatLabels and click handler captured at construction.
 */
package app.sleep.ui2;

import androidx.compose.runtime.Composer;

import app.ui.modifier.ChatLabels;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import mealplan.dish.DishAccessState;
import mealplan.dish.DishDetailsProps;

public final class SleepSectionContent implements Function2 {
    public final DishDetailsProps state;
    public final DishAccessState callbacks;
    public final ChatLabels resources;
    public final Function0 onClick;

    /**
     * The DishAccessState is stored as callbacks and the ChatLabels as resources. SleepSection
     * receives them in constructor order.
     */
    public SleepSectionContent(DishDetailsProps dishDetailsProps, DishAccessState dishAccessState, ChatLabels chatLabels, Function0 function0, int n11) {
        this.state = dishDetailsProps;
        this.callbacks = dishAccessState;
        this.resources = chatLabels;
        this.onClick = function0;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer) object;
        ((Integer) object2).getClass();
        // The flags are the constant 1 run through updateChangedFlags. The second argument must
        // still be a non-null Integer, or the line above throws.
        int changed = RecomposeScopeImplKt.updateChangedFlags(1);
        DishComposables.SleepSection(this.state, this.callbacks, this.resources, this.onClick, composer, changed);
        return Unit.INSTANCE;
    }
}
