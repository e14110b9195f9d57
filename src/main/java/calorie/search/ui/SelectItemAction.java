/*
 * Click callback that first reports the item synchronously through onEvent, then starts a
 * DishCardLottieContinuation coroutine in the captured scope. Because the report happens before
 * the launch, onEvent still receives the portion even when the scope is already cancelled. In that
 * case the launched body does not run. Every invoke repeats both steps.
 */
package calorie.search.ui;

import app.calorietracker.domain.CalorieTrackerDishPortion;

import com.jalvivo.obvibex.calorie.tracker.ui.search.CalorieTrackerSearchViewState;
import com.jalvivo.obvibex.calorie.tracker.ui.search.DishCardLottieContinuation;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Sends the item's dishPortion to onEvent, then hands a DishCardLottieContinuation with analytics
 * and navigator to BuildersKt.launch.
 */
public final class SelectItemAction implements Function0 {

    public final Function1 onEvent;

    public final CalorieTrackerSearchViewState.FoodItem state;

    public final kotlinx.coroutines.CoroutineScope scope;

    /**
     * analytics and navigator are not used by invoke itself; they are only passed into the
     * DishCardLottieContinuation.
     */
    public final pf.c_2 analytics;

    public final pf.s_2 navigator;

    public SelectItemAction(Function1 onEvent, CalorieTrackerSearchViewState.FoodItem foodItem, kotlinx.coroutines.CoroutineScope coroutineScope, pf.c_2 analytics, pf.s_2 navigator) {
        this.onEvent = onEvent;
        this.state = foodItem;
        this.scope = coroutineScope;
        this.analytics = analytics;
        this.navigator = navigator;
    }

    @Override
    public final Object invoke() {
        // If onEvent throws, the exception leaves invoke before the launch, so no coroutine is
        // started.
        CalorieTrackerDishPortion calorieTrackerDishPortion = this.state.dishPortion;
        this.onEvent.invoke(calorieTrackerDishPortion);
        kotlinx.coroutines.CoroutineScope coroutineScope = this.scope;
        kotlinx.coroutines.BuildersKt.launch(coroutineScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new DishCardLottieContinuation(this.analytics, this.navigator, null));
        return Unit.INSTANCE;
    }
}
