/*
 * A no-argument callback that does nothing and returns Kotlin's Unit singleton on every call.
 */
package app.factories3;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class UnitSupplier implements Function0 {
    @Override
    public Object invoke() {
        return Unit.INSTANCE;
    }
}
