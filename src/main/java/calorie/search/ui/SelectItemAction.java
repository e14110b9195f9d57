package calorie.search.ui;

import app.calorietracker.domain.CalorieTrackerDishPortion;

import com.jalvivo.obvibex.calorie.tracker.ui.search.CalorieTrackerSearchViewState;
import com.jalvivo.obvibex.calorie.tracker.ui.search.DishCardLottieContinuation;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Sends the item's dishPortion to onEvent, then hands a DishCardLottieContinuation with analytics
 * and navigator to ng2.g_2.c.
 */
public final class SelectItemAction implements Function0 {

    public final Function1 onEvent;

    public final CalorieTrackerSearchViewState.FoodItem state;

    public final ng2.m0_2 scope;

    public final pf.c_2 analytics;

    public final pf.r_2 navigator;

    public SelectItemAction(Function1 onEvent, CalorieTrackerSearchViewState.FoodItem foodItem, ng2.m0_2 coroutineScope, pf.c_2 analytics, pf.s_2 navigator) {
        this.onEvent = onEvent;
        this.state = foodItem;
        this.scope = coroutineScope;
        this.analytics = analytics;
        this.navigator = navigator;
    }

    @Override
    public final Object invoke() {
        CalorieTrackerDishPortion calorieTrackerDishPortion = this.state.dishPortion;
        // onEvent runs first. If it throws, DishCardLottieContinuation is never created.
        this.onEvent.invoke(calorieTrackerDishPortion);
        ng2.m0_2 coroutineScope = this.scope;
        ng2.g_2.c(coroutineScope, null, null, new DishCardLottieContinuation(this.analytics, this.navigator, null), 3);
        return Unit.INSTANCE;
    }
}
