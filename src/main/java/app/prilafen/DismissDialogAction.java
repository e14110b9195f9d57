/*
 * Invoked with no arguments, it reads and then clears a shared Compose MutableState that other
 * code sets to a CyclePhaseItem.
 */
package app.prilafen;

import com.jalvivo.obvibex.dalnolor.ui.DalnoLorCyclePhaseSuspend;
import com.jalvivo.obvibex.dalnolor.ui.DalnoLorViewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.MutableState;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

/**
 * If a phase is selected, launches DalnoLorCyclePhaseSuspend with it. The selection is then
 * always cleared.
 */
public final class DismissDialogAction implements Function0 {
    /**
     * Holds a CyclePhaseItem or null; null means there is nothing to launch.
     */
    public final MutableState selected;
    public final CoroutineScope scope;
    public final DalnoLorViewState state;

    /**
     * The arguments arrive as state, scope, selected, unlike the field order.
     */
    public DismissDialogAction(DalnoLorViewState dalnoLorViewState, CoroutineScope coroutineScope, MutableState mutableState) {
        this.selected = mutableState;
        this.scope = coroutineScope;
        this.state = dalnoLorViewState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        MutableState mutableState = this.selected;
        CyclePhaseItem cyclePhaseItem = (CyclePhaseItem) mutableState.getValue();
        if (cyclePhaseItem != null) {
            // The item is captured into the coroutine here, so clearing the state afterwards does
            // not change what the coroutine receives.
            DalnoLorCyclePhaseSuspend dalnoLorCyclePhaseSuspend = new DalnoLorCyclePhaseSuspend(this.state, cyclePhaseItem, null);
            BuildersKt.launch(this.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, dalnoLorCyclePhaseSuspend);
        }
        // Runs on both paths, and because launch returns at once, the state may be cleared before
        // the coroutine body has run.
        mutableState.setValue(null);
        return Unit.INSTANCE;
    }
}
