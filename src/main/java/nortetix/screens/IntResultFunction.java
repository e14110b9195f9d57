/*
 * Adapts a ResultValueFunction to Java's ToIntFunction.
 */
package nortetix.screens;

import java.util.function.ToIntFunction;

public final class IntResultFunction implements ToIntFunction {
    public final ResultValueFunction resultFunction;

    public IntResultFunction(ResultValueFunction resultValueFunction) {
        this.resultFunction = resultValueFunction;
    }

    @Override // java.util.function.ToIntFunction
    public int applyAsInt(Object p0) {
        // The result is unboxed through Number.intValue, so a non-Number result throws
        // ClassCastException and a null throws NullPointerException; an activity at position 3
        // yields 3.
        return ((Number) this.resultFunction.invoke(p0)).intValue();
    }
}
