package coachinfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import ng2.g_2;
import ng2.m0_2;

public final class StartSessionAction implements Function0 {
    public final m0_2 scope;
    public final ViewState viewState;

    public StartSessionAction(m0_2 scope, ViewState viewState) {
        this.scope = scope;
        this.viewState = viewState;
    }

    @Override
    public final Object invoke() {
        m0_2 scope = this.scope;
        ViewState viewState = this.viewState;
        // Passes the view state captured at construction, so a later state change is not seen by
        // this action.
        g_2.c(scope, null, null, new ProfileSecondaryEffect(viewState, null), 3);
        return Unit.INSTANCE;
    }
}
