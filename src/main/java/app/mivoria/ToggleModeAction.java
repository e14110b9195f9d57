/*
 * Click handler that toggles the calendar mode. In EDIT it returns to VIEW and resets the editing
 * controller. In any other mode it only launches QuameVexScreenCoroutine4, and this class does not
 * change the mode on that path.
 */
package app.mivoria;

import com.jalvivo.obvibex.dalnolor.ui.calendar.QuameVexMode;
import com.jalvivo.obvibex.dalnolor.ui.calendar.QuameVexScreenCoroutine4;
import com.jalvivo.obvibex.dalnolor.ui.calendar.QuameVexViewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.MutableState;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import dalnolor.cycleediting.CycleEditingController;

public final class ToggleModeAction implements Function0 {
    public final CycleEditingController callbacks;
    public final CoroutineScope scope;
    public final MutableState modeState;
    public final QuameVexViewState viewState;

    public ToggleModeAction(CycleEditingController cycleEditingController, QuameVexViewState quameVexViewState, CoroutineScope coroutineScope, MutableState mutableState) {
        this.callbacks = cycleEditingController;
        this.scope = coroutineScope;
        this.modeState = mutableState;
        this.viewState = quameVexViewState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        MutableState mutableState = this.modeState;
        // Only the exact EDIT value takes this branch; VIEW and any other mode go to the coroutine
        // branch.
        if (((QuameVexMode) mutableState.getValue()) == QuameVexMode.EDIT) {
            // As in ExitEditModeAction, the mode becomes VIEW before reset is called on the
            // controller.
            mutableState.setValue(QuameVexMode.VIEW);
            this.callbacks.reset();
        } else {
            // Each call in a mode other than EDIT launches its own coroutine. Repeated taps before
            // the mode changes start several of them.
            BuildersKt.launch(this.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new QuameVexScreenCoroutine4(this.viewState, null));
        }
        return Unit.INSTANCE;
    }
}
