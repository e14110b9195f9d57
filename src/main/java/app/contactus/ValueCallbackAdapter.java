/*
 * A no-argument action that, when run, reads the current string from a Compose MutableState and
 * hands it to a one-argument callback.
 */
package app.contactus;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import androidx.compose.runtime.MutableState;

public final class ValueCallbackAdapter implements Function0 {
    public final Function1 callback;
    public final MutableState state;

    public ValueCallbackAdapter(Function1 callback, MutableState mutableState) {
        this.callback = callback;
        this.state = mutableState;
    }

    @Override
    public final Object invoke() {
        // The value is read at call time, not at construction, so the callback gets the latest
        // text. A non-String value throws ClassCastException.
        this.callback.invoke((String) this.state.getValue());
        return Unit.INSTANCE;
    }
}
