/*
 * Click callback that launches MacrosSettingsClickedEffect for the captured view state on the
 * given coroutine scope.
 */
package app.calorie.info;

import kotlin.Unit;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

public final class LaunchAction1 implements Function0 {
    public final CoroutineScope scope;
    public final CalorieTrackerInfoViewState viewState;

    public LaunchAction1(CoroutineScope coroutineScope, CalorieTrackerInfoViewState calorieTrackerInfoViewState) {
        this.scope = coroutineScope;
        this.viewState = calorieTrackerInfoViewState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // launch returns at once and the effect runs later in the scope. EmptyCoroutineContext
        // adds nothing to the scope's own context. The returned Job is dropped, so only cancelling
        // the scope stops the effect.
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new MacrosSettingsClickedEffect(this.viewState, null));
        return Unit.INSTANCE;
    }
}
