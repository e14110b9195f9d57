/*
 * Returns the shared immutable empty map from Collections on every get() call.
 */
package telemetry.exporter;

import java.util.Collections;
import java.util.function.Supplier;

public final class EmptyMapSupplier implements Supplier {
    @Override
    public final Object get() {
        return Collections.EMPTY_MAP;
    }
}
