/*
 * Predicate on an Integer that is true only above zero, so 0 and negatives give false.
 */
package app.providers.graph;

import kotlin.jvm.functions.Function1;

public final class PositiveIntPredicate implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        return Boolean.valueOf(((Integer) obj).intValue() > 0);
    }
}
