/*
 * Click handler shared by two actions. Kind 0 launches a KeepClickEffect for the view state in the
 * given coroutine scope; any other kind reads a Compose state's current value and passes it to a
 * callback.
 */
package app.ui.flow;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineScope;

import androidx.compose.runtime.MutableState;

/**
 * The field types depend on kind. Kind 0 expects a scope and a ScaleChatsConsentWithdrawViewState;
 * every other kind expects a Function1 and a MutableState.
 */
public final class FlowDispatchCallback implements Function0 {
    public final int kind;
    public final Object owner;
    public final Object viewState;

    public FlowDispatchCallback(int kind, Object owner, Object viewState) {
        this.kind = kind;
        this.owner = owner;
        this.viewState = viewState;
    }

    @Override
    public final Object invoke() {
        // Kind 0 returns from inside the switch; every other kind falls out of it and reads the
        // state at click time, so the callback gets the latest value.
        switch (kind) {
            case 0:
                {
                    CoroutineScope coroutineScope = (CoroutineScope) this.owner;
                    ScaleChatsConsentWithdrawViewState scaleChatsConsentWithdrawViewState = (ScaleChatsConsentWithdrawViewState) this.viewState;
                    // launch returns at once, and the effect runs in the scope with the default
                    // start mode, so this click returns before the effect finishes.
                    kotlinx.coroutines.BuildersKt.launch(coroutineScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new KeepClickEffect(scaleChatsConsentWithdrawViewState, null));
                    return Unit.INSTANCE;
                }
        }
        ((Function1) this.owner).invoke(((MutableState) this.viewState).getValue());
        return Unit.INSTANCE;
    }
}
