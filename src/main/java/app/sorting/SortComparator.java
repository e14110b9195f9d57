/*
 * Orders objects by an array of key selectors, comparing the extracted keys one selector at a
 * time.
 */
package app.sorting;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

import kotlin.jvm.functions.Function1;

final public class SortComparator implements Comparator {
    final public Function1[] selectors;

    public SortComparator(Function1[] selectors) {
        this.selectors = selectors;
    }

    @Override
    public final int compare(Object a, Object b) {
        // The first selector giving a non-equal result decides the order
        for (Function1 selector : selectors) {
            // compareValues puts a null key before any non-null one, and an empty selector array
            // makes every pair compare equal.
            int result = ComparisonsKt.compareValues((Comparable) selector.invoke(a), (Comparable) selector.invoke(b));
            if (result != 0) {
                return result;
            }
        }

        return 0;
    }
}
