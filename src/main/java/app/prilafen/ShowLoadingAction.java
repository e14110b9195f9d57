/*
 * Invoked with no arguments, it starts a coroutine for the captured view state and updates a
 * loading flag shared through a Compose MutableState.
 */
package app.prilafen;

import com.jalvivo.obvibex.dalnolor.ui.DalnoLorSecondActionSuspend;
import com.jalvivo.obvibex.dalnolor.ui.DalnoLorViewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.MutableState;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

/**
 * Launches DalnoLorSecondActionSuspend for the captured state, then sets isLoading to false.
 * Each call starts a new launch.
 */
public final class ShowLoadingAction implements Function0 {
    public final CoroutineScope scope;
    public final DalnoLorViewState state;
    /**
     * A Boolean MutableState that this class writes only with false.
     */
    public final MutableState isLoading;

    /**
     * The constructor order is state, scope, flag.
     */
    public ShowLoadingAction(DalnoLorViewState dalnoLorViewState, CoroutineScope coroutineScope, MutableState mutableState) {
        this.scope = coroutineScope;
        this.state = dalnoLorViewState;
        this.isLoading = mutableState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        DalnoLorSecondActionSuspend dalnoLorSecondActionSuspend = new DalnoLorSecondActionSuspend(this.state, null);
        // Uses the empty context and default start, so the coroutine inherits the scope's context
        // and is scheduled at once.
        BuildersKt.launch(this.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, dalnoLorSecondActionSuspend);
        // launch returns without waiting, so isLoading turns false when the work is started, not
        // when DalnoLorSecondActionSuspend finishes.
        Boolean value = false;
        this.isLoading.setValue(value);
        return Unit.INSTANCE;
    }
}
