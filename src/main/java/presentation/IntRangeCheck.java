/*
 * Predicate that answers Boolean.TRUE when the given Integer v meets validRange.a <= v <=
 * validRange.b, and FALSE otherwise; a null argument throws on unboxing.
 */
package presentation;

import kotlin.jvm.functions.Function1;
import kotlin.ranges.IntRange;

public final class IntRangeCheck implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        int intValue = (Integer) obj;
        IntRange validRange = BandHrStatsPanelKt.validRange;
        if (intValue <= validRange.b && validRange.a <= intValue) {
            return Boolean.TRUE;
        }
        return Boolean.FALSE;
    }
}
