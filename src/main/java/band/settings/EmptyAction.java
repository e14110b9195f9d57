/*
 * A no-op callback: invoking it does nothing and returns Unit.
 */
package band.settings;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class EmptyAction implements Function0 {
    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
