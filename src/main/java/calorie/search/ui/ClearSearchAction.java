package calorie.search.ui;

import com.jalvivo.obvibex.calorie.tracker.ui.search.CalorieTrackerSearchViewState;
import com.jalvivo.obvibex.calorie.tracker.ui.search.DismissEffect;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Clears isVisible, then hands a DismissEffect for the captured view state to ng2.g_2.c.
 */
public final class ClearSearchAction implements Function0 {

    public final ng2.m0_2 scope;

    public final x2.v1_2 isVisible;

    public final CalorieTrackerSearchViewState viewState;

    public ClearSearchAction(CalorieTrackerSearchViewState calorieTrackerSearchViewState, ng2.m0_2 coroutineScope, x2.v1_2 mutableState) {
        this.scope = coroutineScope;
        this.isVisible = mutableState;
        this.viewState = calorieTrackerSearchViewState;
    }

    @Override
    public final Object invoke() {
        // The flag is cleared before DismissEffect is created, in the same call.
        this.isVisible.setValue(Boolean.FALSE);
        ng2.m0_2 coroutineScope = this.scope;
        ng2.g_2.c(coroutineScope, null, null, new DismissEffect(this.viewState, null), 3);
        return Unit.INSTANCE;
    }
}
