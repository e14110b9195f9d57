/*
 * Launches a BannerFirstActionEffect for the stored Content state in the stored CoroutineScope
 * each time it is invoked.
 */
package app.calorie.lambdas;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineScope;

import com.jalvivo.obvibex.calorie.tracker.ui.BannerFirstActionEffect;
import com.jalvivo.obvibex.calorie.tracker.ui.CalorieTrackerViewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LaunchGroupAction implements Function0<Unit> {

    public LaunchGroupAction(final CalorieTrackerViewState.Content content, final CoroutineScope coroutineScope) {
        this.launcher = coroutineScope;
        this.state = content;
    }

    @Override
    public final Unit invoke() {
        final BannerFirstActionEffect effect = new BannerFirstActionEffect(this.state, null);
        // An empty context and CoroutineStart.DEFAULT mean the coroutine uses the scope's own
        // context and is scheduled at once; invoke returns before it finishes.
        BuildersKt.launch(this.launcher, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, effect);
        return Unit.INSTANCE;
    }

    public final CoroutineScope launcher;
    public final CalorieTrackerViewState.Content state;
}
