package calorie.search.ui;

import com.jalvivo.obvibex.calorie.tracker.ui.search.BackClickedEffect;
import com.jalvivo.obvibex.calorie.tracker.ui.search.CalorieTrackerSearchViewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Hands a BackClickedEffect carrying false and the visibility state to ng2.g_2.c. DismissAction
 * with classId 0 makes the same call with true.
 */
public final class OpenSearchAction implements Function0 {

    public final ng2.m0_2 scope;

    public final CalorieTrackerSearchViewState state;

    public final x2.v1_2 isVisible;

    public OpenSearchAction(CalorieTrackerSearchViewState calorieTrackerSearchViewState, ng2.m0_2 coroutineScope, x2.v1_2 mutableState) {
        this.scope = coroutineScope;
        this.state = calorieTrackerSearchViewState;
        this.isVisible = mutableState;
    }

    @Override
    public final Object invoke() {
        ng2.m0_2 coroutineScope = this.scope;
        ng2.g_2.c(coroutineScope, null, null, new BackClickedEffect(this.state, false, this.isVisible, null), 3);
        return Unit.INSTANCE;
    }
}
