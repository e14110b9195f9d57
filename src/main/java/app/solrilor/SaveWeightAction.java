package app.solrilor;

import androidx.compose.runtime.MutableState;

import app.coroutines.CoroutineLauncher;
import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The constructor takes the view state before the scope, unlike the field order.
 */
public final class SaveWeightAction implements Function0 {
    public final CoroutineScope scope;
    public final EditUnusualSolriLorEntryViewState viewState;
    public final MutableState state;

    public SaveWeightAction(EditUnusualSolriLorEntryViewState editUnusualSolriLorEntryViewState, CoroutineScope coroutineScope, MutableState mutableState) {
        this.scope = coroutineScope;
        this.viewState = editUnusualSolriLorEntryViewState;
        this.state = mutableState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Each call starts its own EditModeEnableCoroutine with the captured view state and state.
        CoroutineLauncher.launch$default(this.scope, null, null, new EditModeEnableCoroutine(this.viewState, this.state, null), 3);
        return Unit.INSTANCE;
    }
}
