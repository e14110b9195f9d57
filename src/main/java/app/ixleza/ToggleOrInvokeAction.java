/*
 * Action whose tag picks the behaviour: tag 0 treats payload as a MutableState and sets it to
 * Boolean.TRUE, and any other tag treats payload as a Function1 and calls it with null.
 */
package app.ixleza;

import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;


public final class ToggleOrInvokeAction implements Function0 {
    public final int tag;
    public final Object payload;

    /**
     * The caller must pair tag with a matching payload type. A mismatch throws ClassCastException
     * only when the action is invoked.
     */
    public ToggleOrInvokeAction(int tag, Object payload) {
        this.tag = tag;
        this.payload = payload;
    }

    @Override
    public final Object invoke() {
        switch (tag) {
            case 0: {
                MutableState state = (MutableState) payload;
                state.setValue(Boolean.TRUE);
                return kotlin.Unit.INSTANCE;
            }
            default: {
                Function1 callback = (Function1) payload;
                callback.invoke(null);
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
