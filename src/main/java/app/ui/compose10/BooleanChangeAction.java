/*
 * Defers a call to onChange with a boolean captured at construction; each invoke boxes it to
 * Boolean, passes it on and returns Unit.
 */
package app.ui.compose10;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class BooleanChangeAction implements Function0 {
    public final Function1 onChange;
    public final boolean value;

    public BooleanChangeAction(boolean value, Function1 onChange) {
        this.onChange = onChange;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        boolean valueOf = this.value;
        this.onChange.invoke(valueOf);
        return Unit.INSTANCE;
    }
}
