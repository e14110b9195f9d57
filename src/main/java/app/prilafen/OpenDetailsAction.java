/*
 * Click action that launches YourCycleCardClickSuspend for a captured view state in a captured
 * scope.
 */
package app.prilafen;

import com.jalvivo.obvibex.dalnolor.ui.DalnoLorViewState;
import com.jalvivo.obvibex.dalnolor.ui.YourCycleCardClickSuspend;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

public final class OpenDetailsAction implements Function0 {
    public final CoroutineScope scope;
    public final DalnoLorViewState state;

    /**
     * The constructor takes the state first and the scope second.
     */
    public OpenDetailsAction(DalnoLorViewState dalnoLorViewState, CoroutineScope coroutineScope) {
        this.scope = coroutineScope;
        this.state = dalnoLorViewState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        YourCycleCardClickSuspend yourCycleCardClickSuspend = new YourCycleCardClickSuspend(this.state, null);
        // launch returns at once, so each invoke starts a separate coroutine, and repeated taps
        // are not guarded against here.
        BuildersKt.launch(this.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, yourCycleCardClickSuspend);
        return Unit.INSTANCE;
    }
}
