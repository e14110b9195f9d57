/*
 * Zero-argument function that does nothing and returns Unit.INSTANCE.
 */
package calorie.search.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NoOpAction implements Function0 {
    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
