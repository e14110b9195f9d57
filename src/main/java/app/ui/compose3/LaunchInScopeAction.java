/*
 * A callback that, when invoked, launches a WheelchairSelectionEffect coroutine in the captured
 * scope with the loaded view state and the multi-select state, then returns Unit without waiting
 * for the coroutine. The empty context and default start let the coroutine inherit the scope's
 * context and be scheduled right away.
 */
package app.ui.compose3;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import app.ui.collection.MultiSelectState;
import preferredactivity.PreferredActivityViewState;

public final class LaunchInScopeAction implements Function0<Object> {
    public final CoroutineScope scope;
    public final PreferredActivityViewState.Loaded loaded;
    public final MultiSelectState selectState;

    public LaunchInScopeAction(CoroutineScope coroutineScope, PreferredActivityViewState.Loaded loaded, MultiSelectState multiSelectState) {
        this.scope = coroutineScope;
        this.loaded = loaded;
        this.selectState = multiSelectState;
    }

    @Override
    public final Object invoke() {
        // Each call starts a separate coroutine, so repeated calls run the effect again instead of
        // reusing an earlier one.
        BuildersKt.launch(this.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new WheelchairActivityScreenKt.WheelchairSelectionEffect(this.loaded, this.selectState, null));
        return Unit.INSTANCE;
    }
}
