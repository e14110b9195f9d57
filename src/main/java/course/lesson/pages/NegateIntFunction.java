/*
 * Negates its Integer argument: 5 gives -5, while Integer.MIN_VALUE overflows back to itself.
 */
package course.lesson.pages;

import kotlin.jvm.functions.Function1;

public final class NegateIntFunction implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        return Integer.valueOf(-((Integer) obj).intValue());
    }
}
