/*
 * Each time it is invoked, launches EditModeEnableCoroutine in the captured scope with the view
 * state and the MutableState. It returns before that coroutine runs.
 */
package app.solrilor;

import androidx.compose.runtime.MutableState;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SaveWeightAction implements Function0 {
    public final CoroutineScope scope;
    public final EditUnusualSolriLorEntryViewState viewState;
    public final MutableState state;

    /**
     * The constructor takes the view state first but stores the scope first. Callers must follow
     * the parameter order, not the field order.
     */
    public SaveWeightAction(EditUnusualSolriLorEntryViewState editUnusualSolriLorEntryViewState, CoroutineScope coroutineScope, MutableState mutableState) {
        this.scope = coroutineScope;
        this.viewState = editUnusualSolriLorEntryViewState;
        this.state = mutableState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        BuildersKt.launch(this.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new EditModeEnableCoroutine(this.viewState, this.state, null));
        return Unit.INSTANCE;
    }
}
