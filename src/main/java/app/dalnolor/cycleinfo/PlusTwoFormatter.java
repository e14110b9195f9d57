/*
 * Adds 2 to an Integer and returns the sum as text, so 0 becomes "2" and 5 becomes "7".
 */
package app.dalnolor.cycleinfo;

import kotlin.jvm.functions.Function1;

public final class PlusTwoFormatter implements Function1 {

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        return String.valueOf(((Integer) obj).intValue() + 2);
    }
}
