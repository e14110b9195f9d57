/*
 * Zero-argument callback that runs one of two click actions, chosen by kind. It either launches a
 * card-click coroutine or flips a boolean state and reports the new value to a callback.
 */
package app.gardelia;

import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.MutableState;
import kotlinx.coroutines.BuildersKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

/**
 * Kind 0 expects a CoroutineScope and a GardeLiaCardState.Available; any other kind expects a
 * MutableState holding a Boolean, plus a callback.
 */
public final class ActionRunnable implements Function0 {
    public final int kind;
    public final Object first;
    public final Object second;

    public ActionRunnable(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                CoroutineScope scope = (CoroutineScope) this.first;
                Object state = this.second;
                // The launch uses the default start and no extra context, so the coroutine runs in
                // scope's own context. invoke returns as soon as launch has scheduled it and does
                // not wait for it to finish.
                BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new GardeLiaCardClickContinuation((GardeLiaCardState.Available) state, null));
                return Unit.INSTANCE;
            default:
                MutableState state2 = (MutableState) this.first;
                Function1<Boolean, Unit> onExpandedChange = (Function1<Boolean, Unit>) this.second;
                // The state must already hold a non-null Boolean, or the cast and unboxing throw.
                state2.setValue(!((Boolean) state2.getValue()).booleanValue());

                // The value is read back after the write, so the callback gets the new value: a
                // stored false becomes true, and true is passed on.
                onExpandedChange.invoke(state2.getValue());

                return Unit.INSTANCE;
        }
    }
}
