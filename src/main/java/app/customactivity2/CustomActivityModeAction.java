/*
 * No-argument callback whose action is picked by the kind code given at construction. The two
 * untyped arguments are cast according to that kind, so callers must pair them correctly or invoke
 * throws ClassCastException.
 */
package app.customactivity2;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import androidx.compose.runtime.MutableState;
import kotlinx.coroutines.BuildersKt;

import com.jalvivo.obvibex.dalnolor.ui.calendar.QuameVexMode;


import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import dalnolor.cycleediting.CycleEditingController;

public final class CustomActivityModeAction implements Function0 {
    public final int kind;
    public final Object firstArg;
    public final Object secondArg;

    public CustomActivityModeAction(int i, Object obj, Object obj2) {
        this.kind = i;
        this.firstArg = obj;
        this.secondArg = obj2;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // For kind 0, firstArg is a CoroutineScope and secondArg is the edit view state.
                // This launches BackClickedEffect in that scope and returns without waiting.
                BuildersKt.launch((CoroutineScope) this.firstArg, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new BackClickedEffect((CustomActivityEditViewState) this.secondArg, null));
                return Unit.INSTANCE;
            default:
                // Every kind other than 0 comes here. firstArg is a CycleEditingController and
                // secondArg is a MutableState; the mode is set to VIEW before the controller is
                // reset.
                CycleEditingController controller = (CycleEditingController) this.firstArg;
                ((MutableState) this.secondArg).setValue(QuameVexMode.VIEW);
                controller.reset();
                return Unit.INSTANCE;
        }
    }
}
