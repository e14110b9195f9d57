/*
 * A no-argument callback that, on each invocation, starts a NavigateBackEffect coroutine for the
 * captured Content state in the captured CoroutineScope.
 */
package app.calorie.lambdas;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineScope;

import com.jalvivo.obvibex.calorie.tracker.ui.CalorieTrackerViewState;
import com.jalvivo.obvibex.calorie.tracker.ui.NavigateBackEffect;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LaunchCaloriesAction implements Function0<Unit> {

    public LaunchCaloriesAction(final CalorieTrackerViewState.Content content, final CoroutineScope coroutineScope) {
        this.launcher = coroutineScope;
        this.state = content;
    }

    @Override
    public final Unit invoke() {
        // A new effect object is created on every invoke, so each call launches its own coroutine.
        final NavigateBackEffect next = new NavigateBackEffect(this.state, null);
        final CoroutineScope target = this.launcher;
        // An empty extra context and CoroutineStart.DEFAULT mean the coroutine inherits the
        // scope's context and is scheduled at once, and invoke returns without waiting for it.
        BuildersKt.launch(target, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, next);
        return Unit.INSTANCE;
    }

    public final CalorieTrackerViewState.Content state;
    public final CoroutineScope launcher;
}
