package priviza.chat;

import app.ui.screens2.ClearDataCoroutine;
import app.ui.screens2.ViewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The constructor fixes the mode: the ChatScreenState constructor sets 0 and the ViewState
 * constructor sets 1. invoke casts target to match.
 */
public final class LaunchStateAction implements Function0 {
    public final ng2.m0_2 scope;
    public final x2.v1_2 state;
    public final Object target;
    public final int mode;

    public LaunchStateAction(ChatScreenState chatState, ng2.m0_2 scope, x2.v1_2 loadingState) {
        this.mode = 0;
        this.scope = scope;
        this.state = loadingState;
        this.target = chatState;
    }

    public LaunchStateAction(ng2.m0_2 scope, ViewState viewState, x2.v1_2 state) {
        this.mode = 1;
        this.scope = scope;
        this.target = viewState;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (mode) {
            case 0: {
                // The flag is set to FALSE before the effect goes to c. Mode 1 does not set it
                // here and passes it into ClearDataCoroutine instead.
                this.state.setValue(Boolean.FALSE);
                ng2.g_2.c(this.scope, null, null, new InvokeFirstCallbackEffect((ChatScreenState) this.target, null), 3);
                return Unit.a;
            }
            default: {
                ng2.g_2.c(this.scope, null, null, new ClearDataCoroutine((ViewState) this.target, this.state, null), 3);
                return Unit.a;
            }
        }
    }
}
