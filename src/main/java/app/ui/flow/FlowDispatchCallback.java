package app.ui.flow;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import ng2.m0_2;

import app.compose.scope.v1_2;

/**
 * The field types depend on kind. Kind 0 expects a scope and a ScaleChatsConsentWithdrawViewState;
 * every other kind expects a Function1 and a v1_2.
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
        switch (kind) {
            case 0:
                {
                    m0_2 coroutineScope = (m0_2) this.owner;
                    ScaleChatsConsentWithdrawViewState scaleChatsConsentWithdrawViewState = (ScaleChatsConsentWithdrawViewState) this.viewState;
                    ng2.g_2.c(coroutineScope, null, null, new KeepClickEffect(scaleChatsConsentWithdrawViewState, null), 3);
                    return Unit.INSTANCE;
                }
        }
        ((Function1) this.owner).invoke(((v1_2) this.viewState).getValue());
        return Unit.INSTANCE;
    }
}
