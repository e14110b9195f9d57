/*
 * Adds 21 to an Integer and returns the sum as text, so 0 becomes "21" and 9 becomes "30".
 */
package app.dalnolor.cycleinfo;

import kotlin.jvm.functions.Function1;

public final class PlusTwentyOneFormatter implements Function1 {

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        return String.valueOf(((Integer) obj).intValue() + 21);
    }
}
