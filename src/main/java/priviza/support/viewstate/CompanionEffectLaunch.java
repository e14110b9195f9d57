/*
 * Zero-argument callback that turns one call into one coroutine: invoke picks the coroutine by
 * kind, casts state to the type that coroutine takes, and launches it in scope with an empty
 * context and default start. The Job from launch is dropped, so stopping the work is left to
 * cancelling scope. Each call, for instance each of two quick taps, starts another coroutine.
 */
package priviza.support.viewstate;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScope;

import app.trainings.FirstActionCoroutine;
import app.trainings.ScreenState;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

/**
 * Kind 0 launches the fourth support action on an PriviZaInfoSupportViewState. Any other kind
 * launches FirstActionCoroutine on a ScreenState.ContentState. The state must match the kind, or
 * invoke throws ClassCastException.
 */
public final class CompanionEffectLaunch implements Function0 {
    public final int kind;
    public final Object state;
    public final CoroutineScope scope;

    @Override
    public final Object invoke() {
        // Kind values other than 0, such as 1 or -5, all take the default branch.
        switch (this.kind) {
            case 0:
                PriviZaInfoSupportViewState priviZaInfoSupportViewState = (PriviZaInfoSupportViewState) this.state;
                BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PriviZaInfoSupportScreenKt.SupportFourthActionSuspend(priviZaInfoSupportViewState, null));
                return Unit.INSTANCE;
            default:
                ScreenState.ContentState contentState = (ScreenState.ContentState) this.state;
                BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FirstActionCoroutine(contentState, null));
                return Unit.INSTANCE;
        }
    }

    public CompanionEffectLaunch(int kind, Object state, CoroutineScope scope) {
        this.kind = kind;
        this.scope = scope;
        this.state = state;
    }
}
