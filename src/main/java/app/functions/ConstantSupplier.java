/*
 * A zero-argument function that returns the object given to its constructor on every call, null
 * included.
 */
package app.functions;

import kotlin.jvm.functions.Function0;

public final class ConstantSupplier implements Function0 {
    public final Object value;

    public ConstantSupplier(Object value) {
        this.value = value;
    }

    @Override
    public final Object invoke() {
        return this.value;
    }
}
