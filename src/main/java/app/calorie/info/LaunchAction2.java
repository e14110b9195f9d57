/*
 * Click callback that launches CuisineTypeClickedEffect for the captured view state on the given
 * coroutine scope.
 */
package app.calorie.info;

import kotlin.Unit;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

public final class LaunchAction2 implements Function0 {
    public final CoroutineScope scope;
    public final CalorieTrackerInfoViewState viewState;

    public LaunchAction2(CoroutineScope coroutineScope, CalorieTrackerInfoViewState calorieTrackerInfoViewState) {
        this.scope = coroutineScope;
        this.viewState = calorieTrackerInfoViewState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Fire-and-forget: the Job is discarded and the effect runs in the scope's context. A
        // second click starts a second, independent coroutine rather than replacing the first.
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CuisineTypeClickedEffect(this.viewState, null));
        return Unit.INSTANCE;
    }
}
