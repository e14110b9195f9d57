/*
 * On invoke, launches a TopBarEffect built from the captured CalorieTrackerViewState in the
 * captured scope, then returns Unit without waiting.
 */
package app.calorie.lambdas;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineScope;

import com.jalvivo.obvibex.calorie.tracker.ui.CalorieTrackerViewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LaunchDataAction implements Function0<Unit> {

    /**
     * Unlike the launchers typed to Content, this one accepts any CalorieTrackerViewState.
     */
    public LaunchDataAction(final CoroutineScope coroutineScope, final CalorieTrackerViewState content) {
        this.launcher = coroutineScope;
        this.state = content;
    }

    @Override
    public final Unit invoke() {
        // Each call builds its own TopBarEffect instance.
        final TopBarEffect next = new TopBarEffect(this.state, null);
        final CoroutineScope target = this.launcher;
        BuildersKt.launch(target, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, next);
        return Unit.INSTANCE;
    }

    public final CalorieTrackerViewState state;
    public final CoroutineScope launcher;
}
