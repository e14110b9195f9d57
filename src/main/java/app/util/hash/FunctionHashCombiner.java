/*
 * Adds the function's own hashCode to constant, then multiplies by simpleName, wrapping on
 * overflow. A null function throws.
 */
package app.util.hash;

import kotlin.jvm.functions.Function0;

public final class FunctionHashCombiner {
    public static int combine(int constant, int simpleName, Function0 function0) {
        return (function0.hashCode() + constant) * simpleName;
    }
}
