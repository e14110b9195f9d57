/*
 * Callback that flips the Boolean held in a MutableState each time it is invoked, so two invokes
 * restore the original value; a null value makes unboxing throw NullPointerException.
 */
package app.chat.compose;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ToggleStateAction implements Function0 {
    public final MutableState state;

    public ToggleStateAction(MutableState mutableState) {
        this.state = mutableState;
    }

    @Override
    public final Object invoke() {
        MutableState mutableState = this.state;
        Boolean bl2 = (Boolean)mutableState.getValue();
        boolean bl3 = bl2 != false ? false : true;
        mutableState.setValue(bl3);
        return Unit.INSTANCE;
    }
}
