/*
 * Returns a new ArrayList holding the first list's elements followed by the second's and leaves
 * both inputs unmodified, which suits immutable singleton lists.
 */
package telemetry.exporter;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BiFunction;

public final class ListConcatenator implements BiFunction {
    @Override
    public final Object apply(Object list1, Object list2) {
        List list1Cast = (List) list1;
        List list2Cast = (List) list2;
        ArrayList combined = new ArrayList(list1Cast);
        boolean addedAll = combined.addAll(list2Cast);
        return combined;
    }
}
