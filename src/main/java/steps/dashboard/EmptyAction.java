/*
 * No-op callback: each invoke does nothing and returns Unit.INSTANCE.
 */
package steps.dashboard;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class EmptyAction implements Function0 {
    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
