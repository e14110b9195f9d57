package coachinfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import ng2.g_2;
import ng2.m0_2;

public final class ClearAction implements Function0 {
    public final m0_2 scope;
    public final ViewState viewState;

    public ClearAction(m0_2 scope, ViewState viewState) {
        this.scope = scope;
        this.viewState = viewState;
    }

    @Override
    public final Object invoke() {
        m0_2 scope = this.scope;
        ViewState viewState = this.viewState;
        // CoachActionEffect receives the view state captured when this action was built, never a
        // newer one.
        g_2.c(scope, null, null, new CoachActionEffect(viewState, null), 3);
        return Unit.INSTANCE;
    }
}
