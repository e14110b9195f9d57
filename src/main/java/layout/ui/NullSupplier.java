/*
 * Returns null on every invoke and holds no state.
 */
package layout.ui;

import kotlin.jvm.functions.Function0;

public final class NullSupplier implements Function0 {

    @Override
    public final Object invoke() {
        return null;
    }
}
