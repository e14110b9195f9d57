package coachinfo;

import androidx.compose.material3.wc_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import ng2.m0_2;

public final class NavigateAction implements Function0 {
    public final wc_2 navigator;
    public final m0_2 scope;

    public NavigateAction(wc_2 navigator, m0_2 scope) {
        this.navigator = navigator;
        this.scope = scope;
    }

    @Override
    public final Object invoke() {
        wc_2 navigator = this.navigator;
        m0_2 scope = this.scope;
        // Calls launchSheet directly with false as its flag, not through g_2.c like the other
        // actions.
        CoachProfileComposables.launchSheet(scope, navigator, false);
        return Unit.INSTANCE;
    }
}
