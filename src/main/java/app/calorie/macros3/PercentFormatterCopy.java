package app.calorie.macros3;

import kotlin.jvm.functions.Function1;

import tables.StringFormatter;

/**
 * Same body as PercentFormatter: an Integer cast, then StringFormatter.format with "%".
 */
public final class PercentFormatterCopy implements Function1 {
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        return StringFormatter.format((Integer) obj, "%");
    }
}
