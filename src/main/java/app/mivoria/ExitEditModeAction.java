/*
 * Click handler that leaves edit mode: it sets the shared mode state to VIEW and then resets the
 * cycle-editing controller.
 */
package app.mivoria;

import com.jalvivo.obvibex.dalnolor.ui.calendar.QuameVexMode;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.MutableState;
import dalnolor.cycleediting.CycleEditingController;

public final class ExitEditModeAction implements Function0 {
    public final CycleEditingController callbacks;
    public final MutableState modeState;

    public ExitEditModeAction(CycleEditingController cycleEditingController, MutableState modeState) {
        this.callbacks = cycleEditingController;
        this.modeState = modeState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The mode is switched before reset is called, so anything reset triggers that reads the
        // mode already sees VIEW.
        this.modeState.setValue(QuameVexMode.VIEW);
        this.callbacks.reset();
        return Unit.INSTANCE;
    }
}
