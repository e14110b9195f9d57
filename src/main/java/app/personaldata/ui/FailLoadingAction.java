package app.personaldata.ui;

import app.compose.scope.v1_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import ng2.g_2;
import ng2.m0_2;

import com.jalvivo.obvibex.personaldata.screens.PersonalDataAction.ClearPriviZaChatHistory;
import com.jalvivo.obvibex.personaldata.screens.PrimaryActionEffect;

/**
 * Hands PrimaryActionEffect for the captured state to g_2.c, then clears the loading flag.
 */
public final class FailLoadingAction implements Function0 {
    public final m0_2 scope;
    public final ClearPriviZaChatHistory state;
    public final v1_2 loading;

    public FailLoadingAction(m0_2 scope, ClearPriviZaChatHistory state, v1_2 loading) {
        this.scope = scope;
        this.state = state;
        this.loading = loading;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        g_2.c(this.scope, null, null, new PrimaryActionEffect(this.state, null), 3);
        // This runs after g_2.c returns. If that call throws, loading keeps its previous value.
        this.loading.setValue(Boolean.FALSE);
        return Unit.a;
    }
}
