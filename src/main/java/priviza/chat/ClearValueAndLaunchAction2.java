package priviza.chat;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ClearValueAndLaunchAction2 implements Function0 {
    public final ng2.m0_2 scope;
    public final x2.v1_2 state;
    public final ChatScreenState chatState;

    public ClearValueAndLaunchAction2(ChatScreenState chatState, ng2.m0_2 scope, x2.v1_2 shouldShowErrorState) {
        this.scope = scope;
        this.state = shouldShowErrorState;
        this.chatState = chatState;
    }

    @Override
    public final Object invoke() {
        // Clears the error flag first, then hands ChatScreenInvokeLambda2 with the chat state to
        // c.
        this.state.setValue(Boolean.FALSE);
        ng2.g_2.c(this.scope, null, null, new ChatScreenInvokeLambda2(this.chatState, null), 3);
        return Unit.a;
    }
}
