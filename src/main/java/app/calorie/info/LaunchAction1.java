package app.calorie.info;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import coroutines.CoroutineLauncher;
import kotlinx.coroutines.CoroutineScope;

/**
 * Launches the macros settings effect with the view state captured at construction.
 */
public final class LaunchAction1 implements Function0 {
    public final CoroutineScope scope;
    public final CalorieTrackerInfoViewState viewState;

    /**
     * The stored view state never changes. Newer state needs a new instance.
     */
    public LaunchAction1(CoroutineScope coroutineScope, CalorieTrackerInfoViewState calorieTrackerInfoViewState) {
        this.scope = coroutineScope;
        this.viewState = calorieTrackerInfoViewState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        CoroutineLauncher.launch(this.scope, null, null, new MacrosSettingsClickedEffect(this.viewState, null), 3);
        return Unit.INSTANCE;
    }
}
