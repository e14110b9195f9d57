/*
 * Zero-argument callback whose constructor fixes a mode. Mode 0 clears a Boolean state to FALSE
 * and then launches InvokeFirstCallbackEffect for a chat state. Mode 1 launches ClearDataCoroutine
 * with a ViewState and hands it the state without writing to it here. Both coroutines run in the
 * supplied scope.
 */
package priviza.chat;

import app.ui.screens2.ClearDataCoroutine;
import app.ui.screens2.ViewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.MutableState;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class LaunchStateAction implements Function0 {
    public final CoroutineScope scope;
    public final MutableState state;
    public final Object target;
    public final int mode;

    /**
     * Chat variant: fixes mode 0 and stores the chat state as target.
     */
    public LaunchStateAction(ChatScreenState chatState, CoroutineScope scope, MutableState loadingState) {
        this.mode = 0;
        this.scope = scope;
        this.state = loadingState;
        this.target = chatState;
    }

    /**
     * ViewState variant: fixes mode 1, so the cast in the default branch matches the stored
     * target.
     */
    public LaunchStateAction(CoroutineScope scope, ViewState viewState, MutableState state) {
        this.mode = 1;
        this.scope = scope;
        this.target = viewState;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (mode) {
            case 0: {
                // The flag is cleared before the launch, so it is already FALSE however the
                // coroutine proceeds.
                this.state.setValue(Boolean.FALSE);
                BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new InvokeFirstCallbackEffect((ChatScreenState) this.target));
                return Unit.INSTANCE;
            }
            default: {
                BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ClearDataCoroutine((ViewState) this.target, this.state, null));
                return Unit.INSTANCE;
            }
        }
    }
}
