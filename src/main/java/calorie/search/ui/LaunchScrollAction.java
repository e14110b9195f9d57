package calorie.search.ui;

import com.jalvivo.obvibex.calorie.tracker.ui.search.CalorieTrackerSearchViewState;
import com.jalvivo.obvibex.calorie.tracker.ui.search.ProgressThresholdUpdater;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * On each invoke, builds a new ProgressThresholdUpdater from the captured Loaded state and density
 * and hands it to BuildersKt.launch with the captured scope.
 */
public final class LaunchScrollAction implements Function0 {

    public final kotlinx.coroutines.CoroutineScope scope;

    public final CalorieTrackerSearchViewState.Loaded viewState;

    public final float density;

    public LaunchScrollAction(kotlinx.coroutines.CoroutineScope coroutineScope, CalorieTrackerSearchViewState.Loaded loaded, float density) {
        this.scope = coroutineScope;
        this.viewState = loaded;
        this.density = density;
    }

    @Override
    public final Object invoke() {
        kotlinx.coroutines.CoroutineScope coroutineScope = this.scope;
        kotlinx.coroutines.BuildersKt.launch(coroutineScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ProgressThresholdUpdater(this.viewState, this.density, null));
        return Unit.INSTANCE;
    }
}
