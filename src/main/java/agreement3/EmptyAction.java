/*
 * Function0 whose invocation does nothing and returns Unit.INSTANCE, usable as a no-op callback.
 */
package agreement3;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class EmptyAction implements Function0 {
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
