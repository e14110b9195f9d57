package coachinfo;

import androidx.compose.material3.wc_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import ng2.g_2;
import ng2.m0_2;

public final class LoadAction implements Function0 {
    public final m0_2 scope;
    public final ViewState viewState;
    public final wc_2 navigator;

    public LoadAction(wc_2 navigator, m0_2 scope, ViewState viewState) {
        this.scope = scope;
        this.viewState = viewState;
        this.navigator = navigator;
    }

    @Override
    public final Object invoke() {
        m0_2 scope = this.scope;
        ViewState viewState = this.viewState;
        wc_2 navigator = this.navigator;
        // The same scope goes to g_2.c and into SheetDismissEffect, alongside the navigator and
        // the view state captured at construction.
        g_2.c(scope, null, null, new SheetDismissEffect(navigator, scope, null, viewState), 3);
        return Unit.INSTANCE;
    }
}
