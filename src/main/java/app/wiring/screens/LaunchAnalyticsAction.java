/*
 * Click callback that launches a FirstStepEffect for the loaded chart view state in the held scope
 * and returns Unit at once. The coroutine runs in the scope's own context and is cancelled along
 * with it.
 */
package app.wiring.screens;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LaunchAnalyticsAction implements Function0 {
    public final CoroutineScope scope;
    public final ChartComponent.LoadedViewState story;

    public LaunchAnalyticsAction(CoroutineScope coroutineScope, ChartComponent.LoadedViewState loadedViewState) {
        this.scope = coroutineScope;
        this.story = loadedViewState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FirstStepEffect(this.story, null));
        return Unit.INSTANCE;
    }
}
