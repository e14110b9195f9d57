package agreement3;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import ng2.g_2;
import ng2.m0_2;

import app.compose.scope.v1_2;

/**
 * Click handler that turns the loading flag on and then launches the follow-up coroutine.
 */
public final class SetLoadingAction implements Function0 {
    private final m0_2 scope;
    private final v1_2 loadingState;
    private final NewAgreementViewState onSuccess;

    public SetLoadingAction(m0_2 coroutineScope, v1_2 mutableState, NewAgreementViewState viewState) {
        this.scope = coroutineScope;
        this.loadingState = mutableState;
        this.onSuccess = viewState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The flag is set before the coroutine starts, so loading shows first; nothing here clears
        // it again.
        this.loadingState.setValue(Boolean.TRUE);
        g_2.c(this.scope, null, null, new OnBackCoroutine(this.onSuccess, null), 3);
        return Unit.INSTANCE;
    }
}
