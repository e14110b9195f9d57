/*
 * Callback that starts a BackClickedEffect coroutine in the captured scope for the search view
 * state. It never writes isVisible itself. Each invoke launches a separate coroutine and returns
 * Unit immediately.
 */
package calorie.search.ui;

import com.jalvivo.obvibex.calorie.tracker.ui.search.BackClickedEffect;
import com.jalvivo.obvibex.calorie.tracker.ui.search.CalorieTrackerSearchViewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Hands a BackClickedEffect carrying false and the visibility state to BuildersKt.launch. DismissAction
 * with classId 0 makes the same call with true.
 */
public final class OpenSearchAction implements Function0 {

    public final kotlinx.coroutines.CoroutineScope scope;

    public final CalorieTrackerSearchViewState state;

    /**
     * The same MutableState instance is handed to the effect, so any write made there is seen by
     * everything that reads this state.
     */
    public final androidx.compose.runtime.MutableState isVisible;

    public OpenSearchAction(CalorieTrackerSearchViewState calorieTrackerSearchViewState, kotlinx.coroutines.CoroutineScope coroutineScope, androidx.compose.runtime.MutableState mutableState) {
        this.scope = coroutineScope;
        this.state = calorieTrackerSearchViewState;
        this.isVisible = mutableState;
    }

    @Override
    public final Object invoke() {
        kotlinx.coroutines.CoroutineScope coroutineScope = this.scope;
        kotlinx.coroutines.BuildersKt.launch(coroutineScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new BackClickedEffect(this.state, false, this.isVisible, null));
        return Unit.INSTANCE;
    }
}
