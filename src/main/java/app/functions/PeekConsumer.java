/*
 * Passes each argument to the stored FilterLogAction, then returns the same argument unchanged, so
 * it can sit inside a mapping chain.
 */
package app.functions;

import kotlin.jvm.functions.Function1;

import search.filter.FilterLogAction;

public final class PeekConsumer implements Function1 {
    public final FilterLogAction action;

    public PeekConsumer(FilterLogAction action) {
        this.action = action;
    }

    @Override
    public final Object invoke(Object o) {
        this.action.invoke(o);
        return o;
    }
}
