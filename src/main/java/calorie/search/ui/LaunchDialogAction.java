/*
 * Each invoke builds a new ViewStateQEffect for the captured view state and launches it in the
 * captured scope, with an empty extra context and the default start. Launch only schedules the
 * coroutine, so invoke returns without waiting for it, and cancelling the scope cancels the
 * effect.
 */
package calorie.search.ui;

import com.jalvivo.obvibex.calorie.tracker.ui.search.CalorieTrackerSearchOldScreenKt.ViewStateQEffect;
import com.jalvivo.obvibex.calorie.tracker.ui.search.CalorieTrackerSearchViewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LaunchDialogAction implements Function0 {
    public final kotlinx.coroutines.CoroutineScope scope;
    public final CalorieTrackerSearchViewState viewState;

    public LaunchDialogAction(kotlinx.coroutines.CoroutineScope scope, CalorieTrackerSearchViewState viewState) {
        this.scope = scope;
        this.viewState = viewState;
    }

    @Override
    public final Object invoke() {
        ViewStateQEffect effect = new ViewStateQEffect(viewState, null);
        kotlinx.coroutines.BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, effect);
        return Unit.INSTANCE;
    }
}
