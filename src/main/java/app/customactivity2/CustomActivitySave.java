/*
 * Click callback that launches a CustomActivityEditContinuation in the captured scope, carrying
 * the view state and an integer mode. invoke returns immediately while the coroutine runs on its
 * own.
 */
package app.customactivity2;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CustomActivitySave implements Function0 {
    public final CoroutineScope scope;
    public final CustomActivityEditViewState viewState;
    public final int mode;

    public CustomActivitySave(CoroutineScope coroutineScope, CustomActivityEditViewState customActivityEditViewState, int i) {
        this.scope = coroutineScope;
        this.viewState = customActivityEditViewState;
        this.mode = i;
    }

    @Override
    public final Object invoke() {
        // A new effect object is built on each invoke, so repeated clicks start separate
        // coroutines with the same captured state and mode.
        CustomActivityEditContinuation effect = new CustomActivityEditContinuation(viewState, mode, null);
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, effect);
        return Unit.INSTANCE;
    }
}
