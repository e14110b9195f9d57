/*
 * Renders CalorieSearchContentKt.DishCard for one captured FoodItem, passing its event callback,
 * the ItemIdCallback, the modifier and a CoroutineScope. The scope is handed over as is. Any
 * coroutines DishCard starts in it are therefore bound to that scope's lifetime, not to this
 * object. All five values are fixed at construction and reused on every invoke.
 */
package calorie.search.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.jalvivo.obvibex.calorie.tracker.ui.search.CalorieSearchContentKt;
import com.jalvivo.obvibex.calorie.tracker.ui.search.CalorieTrackerSearchViewState;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SearchScreenContent2 implements Function2 {

    public final CalorieTrackerSearchViewState.FoodItem state;

    public final Function1 onEvent;

    public final ItemIdCallback content;

    public final Modifier modifier;

    /**
     * Same scope object as the caller's, not a child, so cancelling it from outside also cancels
     * work launched through it.
     */
    public final kotlinx.coroutines.CoroutineScope scope;

    public SearchScreenContent2(CalorieTrackerSearchViewState.FoodItem foodItem, Function1 onEvent, ItemIdCallback itemIdCallback, Modifier modifier, kotlinx.coroutines.CoroutineScope coroutineScope, int i) {
        this.state = foodItem;
        this.onEvent = onEvent;
        this.content = itemIdCallback;
        this.modifier = modifier;
        this.scope = coroutineScope;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // The second argument must be a non-null Integer or the cast and getClass throw. Its value
        // is never read.
        Composer composer = (Composer) p1;
        ((Integer) p2).getClass();
        // The flag value given to RecomposeScopeImplKt.updateChangedFlags is always the constant 1.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
        CalorieSearchContentKt.DishCard(this.state, this.onEvent, this.content, modifier, this.scope, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
