package app.personaldata.ui;

import app.compose.scope.v1_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import ng2.g_2;
import ng2.m0_2;

import com.jalvivo.obvibex.personaldata.screens.ErrorSnackbarEffect;
import com.jalvivo.obvibex.personaldata.screens.PersonalDataAction.ClearPriviZaChatHistory;

/**
 * Hands ErrorSnackbarEffect for the captured state to g_2.c, then sets loading to TRUE. The
 * Complete and Fail actions set it back.
 */
public final class StartLoadingAction implements Function0 {
    public final m0_2 scope;
    public final ClearPriviZaChatHistory state;
    public final v1_2 loading;

    public StartLoadingAction(m0_2 scope, ClearPriviZaChatHistory state, v1_2 loading) {
        this.scope = scope;
        this.state = state;
        this.loading = loading;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        g_2.c(this.scope, null, null, new ErrorSnackbarEffect(this.state, null), 3);
        // If g_2.c throws, loading is never set.
        this.loading.setValue(Boolean.TRUE);
        return Unit.a;
    }
}
