package coachinfo;

import androidx.compose.material3.wc_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import ng2.g_2;
import ng2.m0_2;

public final class ConditionalAction implements Function0 {
    public final wc_2 navigator;
    public final m0_2 scope;
    public final ViewState viewState;

    public ConditionalAction(wc_2 navigator, m0_2 scope, ViewState viewState) {
        this.navigator = navigator;
        this.scope = scope;
        this.viewState = viewState;
    }

    @Override
    public final Object invoke() {
        wc_2 navigator = this.navigator;
        m0_2 scope = this.scope;
        // The check below reads the state captured at construction, so an action built before
        // loading stays a no-op even after loading.
        ViewState viewState = this.viewState;
        // Only acts while the state is loaded
        if (viewState instanceof ViewState.LoadedState) {
            g_2.c(scope, null, null, new SheetHideEffect(navigator, scope, null, viewState), 3);
        }
        return Unit.INSTANCE;
    }
}
