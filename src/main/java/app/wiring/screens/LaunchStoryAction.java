/*
 * Callback that launches a ThirdStepEffect for the loaded chart view state in the held scope.
 * invoke returns Unit as soon as the coroutine is scheduled, and the effect runs in the scope's
 * own context.
 */
package app.wiring.screens;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LaunchStoryAction implements Function0 {
    public final CoroutineScope scope;
    public final ChartComponent.LoadedViewState story;

    public LaunchStoryAction(CoroutineScope coroutineScope, ChartComponent.LoadedViewState loadedViewState) {
        this.scope = coroutineScope;
        this.story = loadedViewState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ThirdStepEffect(this.story, null));
        return Unit.INSTANCE;
    }
}
