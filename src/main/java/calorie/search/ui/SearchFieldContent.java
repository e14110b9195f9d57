/*
 * Renders CalorieTrackerSearchOldScreenKt.DishChip for one captured FoodItem together with its
 * event callback, close callback and modifier. Each invoke takes the Composer from its first
 * argument and passes the constant-derived flags, so the chip is drawn from the same captured
 * values every time.
 */
package calorie.search.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.jalvivo.obvibex.calorie.tracker.ui.search.CalorieTrackerSearchOldScreenKt;
import com.jalvivo.obvibex.calorie.tracker.ui.search.CalorieTrackerSearchViewState;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SearchFieldContent implements Function2 {

    public final CalorieTrackerSearchViewState.FoodItem state;

    /**
     * Both Function1 callbacks are forwarded to DishChip untouched; what argument they receive is
     * decided inside DishChip.
     */
    public final Function1 onEvent;

    public final Function1 onClose;

    public final Modifier modifier;

    public SearchFieldContent(CalorieTrackerSearchViewState.FoodItem foodItem, Function1 onEvent, Function1 onClose, Modifier modifier, int i) {
        this.state = foodItem;
        this.onEvent = onEvent;
        this.onClose = onClose;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // The Integer second argument is only checked for null and type by the cast and getClass.
        Composer composer = (Composer) p1;
        ((Integer) p2).getClass();
        // The flag value given to RecomposeScopeImplKt.updateChangedFlags is always the constant 1.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
        CalorieTrackerSearchOldScreenKt.DishChip(this.state, this.onEvent, this.onClose, modifier, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
