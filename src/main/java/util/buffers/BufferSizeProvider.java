/*
 * Returns a new y_2 built with the argument 300 on every call.
 */
package util.buffers;

import kotlin.jvm.functions.Function0;

import app.arrays.y_2;

public final class BufferSizeProvider implements Function0 {
    @Override
    public final Object invoke() {
        return new y_2<>(300);
    }
}
