package priviza.chat;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ResetLoadingAction implements Function0 {
    public final p3.q_2 loadingController;
    public final ng2.m0_2 scope;
    public final x2.v1_2 visibleState;
    public final ChatScreenState chatState;
    public final x2.v1_2 refreshState;

    public ResetLoadingAction(p3.q_2 loadingController, ng2.m0_2 scope, x2.v1_2 visibleState, ChatScreenState chatState, x2.v1_2 refreshState) {
        this.loadingController = loadingController;
        this.scope = scope;
        this.visibleState = visibleState;
        this.chatState = chatState;
        this.refreshState = refreshState;
    }

    /**
     * Visibility is turned off and x(false) is called before DispatchSuspendEffect goes to c.
     * refreshState becomes TRUE last.
     */
    @Override
    public final Object invoke() {
        this.visibleState.setValue(Boolean.FALSE);
        this.loadingController.x(false);
        ng2.g_2.c(this.scope, null, null, new DispatchSuspendEffect(this.chatState, null), 3);
        this.refreshState.setValue(Boolean.TRUE);
        return Unit.a;
    }
}
