package priviza.chat;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ClearValueAndLaunchAction implements Function0 {
    public final ng2.m0_2 scope;
    public final x2.v1_2 state;
    public final ChatScreenState chatState;

    public ClearValueAndLaunchAction(ChatScreenState chatState, ng2.m0_2 scope, x2.v1_2 loadingState) {
        this.scope = scope;
        this.state = loadingState;
        this.chatState = chatState;
    }

    @Override
    public final Object invoke() {
        // Clears the loading flag before ChatScreenInvokeLambda goes to c.
        // ClearValueAndLaunchAction2 has the same shape but uses a different effect.
        this.state.setValue(Boolean.FALSE);
        ng2.g_2.c(this.scope, null, null, new ChatScreenInvokeLambda(this.chatState, null), 3);
        return Unit.a;
    }
}
