package calorie.search.ui;

import com.jalvivo.obvibex.calorie.tracker.ui.search.CalorieTrackerSearchViewState;
import com.jalvivo.obvibex.calorie.tracker.ui.search.ProgressThresholdUpdater;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * On each invoke, builds a new ProgressThresholdUpdater from the captured Loaded state and density
 * and hands it to ng2.g_2.c with the captured scope.
 */
public final class LaunchScrollAction implements Function0 {

    public final ng2.m0_2 scope;

    public final CalorieTrackerSearchViewState.Loaded viewState;

    public final float density;

    public LaunchScrollAction(ng2.m0_2 coroutineScope, CalorieTrackerSearchViewState.Loaded loaded, float density) {
        this.scope = coroutineScope;
        this.viewState = loaded;
        this.density = density;
    }

    @Override
    public final Object invoke() {
        ng2.m0_2 coroutineScope = this.scope;
        ng2.g_2.c(coroutineScope, null, null, new ProgressThresholdUpdater(this.viewState, this.density, null), 3);
        return Unit.INSTANCE;
    }
}
