/*
 * Save handler: it reads the editing controller's current editing state and, if there is one,
 * launches a QuameVexSelectionEffect in the captured scope with that state and the view state.
 * Each call that finds a value starts its own coroutine.
 */
package app.mivoria;

import com.jalvivo.obvibex.dalnolor.ui.calendar.QuameVexSelectionEffect;
import com.jalvivo.obvibex.dalnolor.ui.calendar.QuameVexViewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.compose.scope.ReadableState;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import dalnolor.cycleediting.CycleEditingController;
import dalnolor.cycleediting.CycleEditingState;

public final class RequestSaveAction implements Function0 {
    public final CycleEditingController callbacks;
    public final CoroutineScope scope;
    public final QuameVexViewState viewState;

    public RequestSaveAction(CycleEditingController cycleEditingController, CoroutineScope coroutineScope, QuameVexViewState quameVexViewState) {
        this.callbacks = cycleEditingController;
        this.scope = coroutineScope;
        this.viewState = quameVexViewState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // editingStateFlow may be null, and its value may be null. In either case the call returns
        // without launching anything.
        ReadableState editingState = this.callbacks.editingStateFlow;
        if (editingState != null) {
            CycleEditingState cycleEditingState = (CycleEditingState) editingState.getValue();
            if (cycleEditingState != null) {
                // The effect gets the editing state as it was read at click time. Later edits are
                // not seen by the coroutine unless the effect reads them itself.
                BuildersKt.launch(this.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new QuameVexSelectionEffect(this.viewState, cycleEditingState, null));
            }
        }
        return Unit.INSTANCE;
    }
}
