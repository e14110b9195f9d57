/*
 * Click callback that starts a CalorieTrackerEffectRunner for the captured loaded view state
 * inside the captured coroutine scope.
 */
package app.calorie.lambdas;

import com.jalvivo.obvibex.calorie.tracker.ui.CalorieTrackerEffectRunner;
import com.jalvivo.obvibex.calorie.tracker.ui.CalorieTrackerViewState;

import coroutines.CoroutineBuilders;
import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class AddFoodAction implements Function0 {

    public final CoroutineScope scope;

    public final CalorieTrackerViewState.Loaded state;

    public AddFoodAction(CalorieTrackerViewState.Loaded loaded, CoroutineScope coroutineScope) {
        this.scope = coroutineScope;
        this.state = loaded;
    }

    @Override
    public final Object invoke() {
        // Each click builds a fresh effect and passes it to CoroutineBuilders.launch with the
        // stored scope; invoke returns Unit without waiting on any result.
        CalorieTrackerEffectRunner calorieTrackerEffectRunner = new CalorieTrackerEffectRunner(this.state, null);
        CoroutineBuilders.launch(this.scope, null, null, calorieTrackerEffectRunner, 3);
        return Unit.INSTANCE;
    }
}
