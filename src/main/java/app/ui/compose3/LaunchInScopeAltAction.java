/*
 * A callback that launches a WheelchairNextEffect coroutine in the captured scope for the loaded
 * view state and selection state, then returns Unit at once. The empty context and default start
 * mean the coroutine takes the scope's context and is scheduled immediately.
 */
package app.ui.compose3;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import app.ui.collection.MultiSelectState;
import preferredactivity.PreferredActivityViewState;

public final class LaunchInScopeAltAction implements Function0<Object> {
    public final CoroutineScope scope;
    public final PreferredActivityViewState.Loaded loaded;
    public final MultiSelectState selectState;

    public LaunchInScopeAltAction(CoroutineScope coroutineScope, PreferredActivityViewState.Loaded loaded, MultiSelectState multiSelectState) {
        this.scope = coroutineScope;
        this.loaded = loaded;
        this.selectState = multiSelectState;
    }

    @Override
    public final Object invoke() {
        // Cancelling the scope also cancels any effect that is still running. Every invocation
        // launches a new coroutine.
        BuildersKt.launch(this.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new WheelchairActivityScreenKt.WheelchairNextEffect(this.loaded, this.selectState, null));
        return Unit.INSTANCE;
    }
}
