/*
 * Recomposition entry that calls DishComposablesKt.DishDetailsContent again with a
 * DishDetailsProps, a DishAccessState and four Function0 values captured at construction.
 */
package app.sleep.ui2;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import mealplan.dish.DishAccessState;
import mealplan.dish.DishDetailsProps;

public final class SleepScreenContent implements Function2 {
    public final DishDetailsProps modifier;
    public final DishAccessState state2;
    public final Function0 shape;
    public final Function0 state;
    public final Function0 factory;
    public final Function0 closeExpandedId;

    /**
     * The field modifier holds the DishDetailsProps and state2 holds the DishAccessState. shape,
     * state, factory and closeExpandedId are passed on in that constructor order.
     */
    public SleepScreenContent(DishDetailsProps modifier, DishAccessState state2, Function0 shape, Function0 state, Function0 factory, Function0 closeExpandedId, int n11) {
        this.modifier = modifier;
        this.state2 = state2;
        this.shape = shape;
        this.state = state;
        this.factory = factory;
        this.closeExpandedId = closeExpandedId;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).getClass();
        // The flags are always updateChangedFlags(1); the second argument must be a non-null
        // Integer.
        int changed = RecomposeScopeImplKt.updateChangedFlags(1);
        DishComposablesKt.DishDetailsContent(this.modifier, this.state2, this.shape, this.state, this.factory, this.closeExpandedId, composer, changed);
        return Unit.INSTANCE;
    }
}
