/*
 * Bundles the inputs of a dismiss-on-back coroutine so that a UI callback can start it. invoke
 * launches it in the captured scope and returns Unit immediately.
 */
package app.actions;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.MutableState;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;


/**
 * Function0 that captures a scope, an UpdateState and two states; each invoke hands a fresh
 * DismissOnBackCoroutine to BuildersKt.launch.
 */
public final class ScopeWorkerAction implements Function0 {
    public final CoroutineScope scope;
    public final UpdateState updateState;
    public final MutableState firstState;
    public final MutableState secondState;

    /**
     * The scope comes first here. firstState and secondState keep the order they are given, and
     * DismissOnBackCoroutine receives them in that same order, so swapping them swaps their roles.
     */
    public ScopeWorkerAction(CoroutineScope coroutineScope, UpdateState updateState, MutableState mutableState, MutableState mutableState2) {
        this.scope = coroutineScope;
        this.updateState = updateState;
        this.firstState = mutableState;
        this.secondState = mutableState2;
    }

    @Override
    public final Object invoke() {
        // CoroutineStart.DEFAULT schedules the coroutine through the scope's dispatcher instead of
        // running its body during this call.
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DismissOnBackCoroutine(this.updateState, this.firstState, this.secondState, null));
        return Unit.INSTANCE;
    }
}
