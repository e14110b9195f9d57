/*
 * A predicate that returns Boolean true only when its argument is null.
 */
package app.functions;

import kotlin.jvm.functions.Function1;

public final class NullPredicate implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        return (obj == null);
    }
}
