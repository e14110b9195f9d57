package app.wiring.screens;

import coroutines.CoroutineLauncher;
import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Click handler that starts FirstStepEffect for the captured story state; StoryScreenContent uses
 * it for the back action.
 */
public final class LaunchAnalyticsAction implements Function0 {
    public final CoroutineScope scope;
    public final ChartComponent.LoadedViewState story;

    public LaunchAnalyticsAction(CoroutineScope coroutineScope, ChartComponent.LoadedViewState loadedViewState) {
        this.scope = coroutineScope;
        this.story = loadedViewState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Each invocation launches a separate coroutine, so two quick clicks run the effect twice.
        CoroutineLauncher.launch(this.scope, null, null, new FirstStepEffect(this.story, null), 3);
        return Unit.INSTANCE;
    }
}
