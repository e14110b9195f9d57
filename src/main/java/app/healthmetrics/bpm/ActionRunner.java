package app.healthmetrics.bpm;

import ui.attachment.AttachmentPickerItemState;

import bracelets.debug.healthmetrics.HealthDataViewState;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.BuildersKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;


/**
 * Runs one of two actions selected by its kind: launching the BPM panel coroutine in a scope,
 * or passing the argument to a callback.
 *
 * @param kind selects the action to run
 * @param target the coroutine scope or the callback
 * @param argument the state or the value passed to the callback
 */
public final class ActionRunner implements Function0 {
    public final int kind;
    public final Object target;
    public final Object argument;

    public ActionRunner(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final Object invoke() {
        // kind 0 needs a CoroutineScope target and a HealthDataViewState argument. Every other
        // kind needs a Function1 target and an AttachmentPickerItemState argument. A mismatch
        // throws ClassCastException here, not at construction.
        switch (kind) {
            case 0: {
                    HealthDataViewState viewState =
                            (HealthDataViewState) this.argument;
                    CoroutineScope scope = (CoroutineScope) this.target;
                    BpmPanelScreenSuspendLambda coroutine =
                            new BpmPanelScreenSuspendLambda(viewState, null);
                    BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, coroutine);
                }
                return kotlin.Unit.INSTANCE;
            default: {
                    Function1 callback = (Function1) this.target;
                    AttachmentPickerItemState body = (AttachmentPickerItemState) this.argument;
                    callback.invoke(body);
                }
                return kotlin.Unit.INSTANCE;
        }
    }
}
