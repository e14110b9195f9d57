/*
 * Function that casts its argument to Integer and formats it together with "%".
 */
package app.calorie.macros3;

import kotlin.jvm.functions.Function1;

import tables.StringFormatter;

public final class PercentFormatter implements Function1 {
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        return StringFormatter.format((Integer) obj, "%");
    }
}
