/*
 * Function0 with two behaviours selected by mode. Mode 0 clears a MutableState to null and then
 * calls handler as a Function0. Other modes pass argument, as a ReactionOptionItemState, to
 * handler as a Function1.
 */
package band.debug;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import androidx.compose.runtime.MutableState;
import app.reactions2.ReactionOptionItemState;
import core.ActionHandler;

public final class SwitchCallbackAction implements Function0 {

    public final int mode;

    public final ActionHandler handler;

    public final Object argument;

    public SwitchCallbackAction(ActionHandler actionHandler, Object obj, int i) {
        // handler and argument must match the casts for mode, or invoke throws ClassCastException.
        this.mode = i;
        this.handler = actionHandler;
        this.argument = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                Function0 function0 = (Function0) this.handler;
                ((MutableState) this.argument).setValue(null);
                // The state was cleared just before this call, so the handler runs after it
                // already holds null.
                function0.invoke();
                return Unit.INSTANCE;
            default:
                ((Function1) this.handler).invoke((ReactionOptionItemState) this.argument);
                return Unit.INSTANCE;
        }
    }
}
