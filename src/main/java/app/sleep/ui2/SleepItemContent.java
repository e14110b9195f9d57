/*
 * Recomposition entry that calls DishComposablesKt.DishHeader again with the dish props, progress,
 * enabled flag, modifier and both click handlers captured at construction.
 */
package app.sleep.ui2;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import mealplan.dish.DishDetailsProps;

public final class SleepItemContent implements Function2 {
    public final DishDetailsProps state;
    public final float progress;
    public final boolean enabled;
    public final Modifier modifier;
    public final Function0 onClick;
    public final Function0 onLongClick;

    /**
     * The arguments map to fields in order. The first Function0 becomes onClick and the second
     * becomes onLongClick, which is the order DishHeader receives them.
     */
    public SleepItemContent(DishDetailsProps dishDetailsProps, float f11, boolean bl2, Modifier modifier, Function0 function0, Function0 function02, int n11) {
        this.state = dishDetailsProps;
        this.progress = f11;
        this.enabled = bl2;
        this.modifier = modifier;
        this.onClick = function0;
        this.onLongClick = function02;
    }

    @Override
    public final Object invoke(Object p12, Object p2) {
        Composer composer = (Composer) p12;
        ((Integer) p2).getClass();
        // The flags are always updateChangedFlags(1); the second argument only has to be a
        // non-null Integer, or the line above throws.
        int changed = RecomposeScopeImplKt.updateChangedFlags(1);
        DishComposablesKt.DishHeader(this.state, this.progress, this.enabled, this.modifier, this.onClick, this.onLongClick, composer, changed);
        return Unit.INSTANCE;
    }
}
