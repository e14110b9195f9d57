package fastlogin.checkinbox;

import com.jalvivo.obvibex.dalnolor.ui.calendar.QuameVexThirdStateEffect;
import com.jalvivo.obvibex.dalnolor.ui.calendar.QuameVexViewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import ng2.m0_2;

public final class LaunchActionFunction implements Function0 {
    public final int id;
    public final m0_2 scope;
    public final Object viewState;

    public LaunchActionFunction(int id, Object viewState, m0_2 scope) {
        this.id = id;
        this.scope = scope;
        this.viewState = viewState;
    }

    @Override
    public final Object invoke() {
        // id 0 needs a FastLoginCheckInboxViewState; every other id needs a
        // QuameVexViewState. A wrong type fails the cast before anything reaches the scope.
        int i = this.id;
        if (i == 0) {
            ThirdActionSuspendBlock thirdActionSuspendBlock = new ThirdActionSuspendBlock((FastLoginCheckInboxViewState) this.viewState, null);
            ng2.g_2.c(this.scope, null, null, thirdActionSuspendBlock, 3);
            return Unit.a;
        }
        QuameVexThirdStateEffect quameVexThirdStateEffect = new QuameVexThirdStateEffect((QuameVexViewState) this.viewState, null);
        ng2.g_2.c(this.scope, null, null, quameVexThirdStateEffect, 3);
        return Unit.a;
    }
}
