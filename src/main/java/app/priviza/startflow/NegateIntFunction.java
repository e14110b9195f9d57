/*
 * Produces a negative offset from an int: a non-zero stored offset wins, and a zero offset negates
 * the input instead.
 */
package app.priviza.startflow;

import kotlin.jvm.functions.Function1;

public final class NegateIntFunction implements Function1 {

    public final int offset;

    public NegateIntFunction(int offset) {
        this.offset = offset;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int intValue = ((Number) obj).intValue();
        int i = this.offset;
        // For example, offset 40 gives -40 for any input, and offset 0 with input 120 gives -120.
        return Integer.valueOf(i == 0 ? -intValue : -i);
    }
}
