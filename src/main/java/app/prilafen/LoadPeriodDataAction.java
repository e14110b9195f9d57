package app.prilafen;

import com.jalvivo.obvibex.dalnolor.ui.DalnoLorViewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

/**
 * Click action that launches DalnoLorThreeActionsSuspend for the captured state in the
 * captured scope. Each call starts its own launch, and repeated taps are not merged here.
 */
public final class LoadPeriodDataAction implements Function0 {
    public final CoroutineScope scope;
    public final DalnoLorViewState state;

    public LoadPeriodDataAction(DalnoLorViewState dalnoLorViewState, CoroutineScope coroutineScope) {
        this.scope = coroutineScope;
        this.state = dalnoLorViewState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        DalnoLorThreeActionsSuspend dalnoLorThreeActionsSuspend = new DalnoLorThreeActionsSuspend(this.state, null);
        BuildersKt.launch(this.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, dalnoLorThreeActionsSuspend);
        return Unit.INSTANCE;
    }
}
