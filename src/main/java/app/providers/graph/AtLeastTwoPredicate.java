/*
 * Predicate on an Integer that is true for 2 and above: 1 gives false and 2 gives true.
 */
package app.providers.graph;

import kotlin.jvm.functions.Function1;

public final class AtLeastTwoPredicate implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        return Boolean.valueOf(((Integer) obj).intValue() >= 2);
    }
}
