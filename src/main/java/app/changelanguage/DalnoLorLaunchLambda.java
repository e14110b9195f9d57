/*
 * Turns a callback into a coroutine launch: invoke picks a suspend block by kind, starts it in the
 * stored scope with no added context and default start, and returns without waiting for it.
 */
package app.changelanguage;

import com.jalvivo.obvibex.dalnolor.ui.DalnoLorThirdActionSuspend;
import com.jalvivo.obvibex.dalnolor.ui.DalnoLorViewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

/**
 * kind 0 needs a ChangeLanguageScreenViewState and launches ChangeLanguageBackClickCoroutine; any
 * other kind needs a DalnoLorViewState. Either way invoke returns Unit right after the launch
 * call.
 */
public final class DalnoLorLaunchLambda implements Function0 {
    public final int kind;
    public final CoroutineScope $coroutineScope;
    public final Object $viewState;

    /**
     * Parameters are kind, view state, scope. The view state is stored as Object and cast only in
     * invoke, so a mismatch with kind shows up as ClassCastException when invoke runs rather than
     * at construction.
     */
    public DalnoLorLaunchLambda(int i, Object obj, CoroutineScope coroutineScope) {
        this.kind = i;
        this.$coroutineScope = coroutineScope;
        this.$viewState = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ChangeLanguageScreenViewState changeLanguageScreenViewState = (ChangeLanguageScreenViewState) this.$viewState;
                BuildersKt.launch(this.$coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ChangeLanguageBackClickCoroutine(changeLanguageScreenViewState, null));
                return Unit.INSTANCE;
            default:
                DalnoLorViewState dalnoLorViewState = (DalnoLorViewState) this.$viewState;
                // The Job that launch returns is dropped, so invoke offers no handle to cancel or
                // await the work; cancelling the scope cancels it.
                BuildersKt.launch(this.$coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DalnoLorThirdActionSuspend(dalnoLorViewState, null));
                return Unit.INSTANCE;
        }
    }
}
