/*
 * Callback that reports the negation of a captured boolean: a stored true sends false to onChange
 * and a stored false sends true. The value never changes, so every invoke sends the same result.
 */
package app.chat.compose;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class BooleanToggleAction implements Function0 {
    public final Function1 onChange;
    public final boolean value;

    public BooleanToggleAction(boolean value, Function1 onChange) {
        this.onChange = onChange;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        this.onChange.invoke(!this.value);
        return Unit.INSTANCE;
    }
}
