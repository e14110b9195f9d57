/*
 * Function0 adapter that runs the wrapped callback and always returns Unit, discarding whatever
 * that callback returned.
 */
package chat.attachment.ui3;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CallbackWrapper implements Function0 {
    public final Function0 callback;

    public CallbackWrapper(Function0 function0) {
        this.callback = function0;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        this.callback.invoke();
        return Unit.INSTANCE;
    }
}
