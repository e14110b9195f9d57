/*
 * Adapts a two-argument TopBarLambda to java.util.Comparator, so that it can be used by standard
 * sorting APIs.
 */
package app.ui4;

import java.util.Comparator;

import app.bracelets.info.TopBarLambda;

public final class FunctionComparator implements Comparator {
    public final TopBarLambda compareFunction;

    public FunctionComparator(TopBarLambda compareFunction) {
        this.compareFunction = compareFunction;
    }

    @Override
    public final int compare(Object first, Object second) {
        // The lambda's result must be a Number; for example, a Long result of 1 compares as 1. A
        // non-Number result throws ClassCastException.
        return ((Number) compareFunction.invoke(first, second)).intValue();
    }
}
