/*
 * A no-argument function that does nothing and returns Unit.INSTANCE.
 */
package app.ui.compose12;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ReturnUnitFunction implements Function0 {
    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
