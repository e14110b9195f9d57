package priviza.chat;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class OnStopAction implements Function0 {
    public final ng2.m0_2 scope;
    public final ChatScreenState chatState;
    public final x2.v1_2 state;

    public OnStopAction(ChatScreenState chatState, ng2.m0_2 scope, x2.v1_2 valueState) {
        this.scope = scope;
        this.chatState = chatState;
        this.state = valueState;
    }

    @Override
    public final Object invoke() {
        // This action only forwards the text field state to SendMessageEffect. It never reads or
        // clears the state itself.
        ng2.g_2.c(this.scope, null, null, new SendMessageEffect(this.chatState, this.state, null), 3);
        return Unit.a;
    }
}
