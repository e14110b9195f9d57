/*
 * Launches a BannerOtherActionEffect for the captured Content state in the captured
 * CoroutineScope.
 */
package app.calorie.lambdas;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineScope;

import com.jalvivo.obvibex.calorie.tracker.ui.BannerOtherActionEffect;
import com.jalvivo.obvibex.calorie.tracker.ui.CalorieTrackerViewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LaunchTrackerAction implements Function0<Unit> {

    public LaunchTrackerAction(final CalorieTrackerViewState.Content content, final CoroutineScope coroutineScope) {
        this.launcher = coroutineScope;
        this.state = content;
    }

    @Override
    public final Unit invoke() {
        final CoroutineScope target = this.launcher;
        // A new effect is created on each invoke, so two taps launch two coroutines.
        final BannerOtherActionEffect block = new BannerOtherActionEffect(this.state, null);
        // With no extra context and the default start, the job inherits the scope's context and is
        // scheduled at once, and invoke does not wait for it.
        BuildersKt.launch(target, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, block);
        return Unit.INSTANCE;
    }

    public final CoroutineScope launcher;
    public final CalorieTrackerViewState.Content state;
}
