/*
 * Each get() returns a new empty LinkedHashSet, the per-thread initial value of
 * DateFormatCache.FORMATS.
 */
package app.formats;

import java.util.LinkedHashSet;
import java.util.function.Supplier;

public final class LinkedHashSetSupplier implements Supplier {
    @Override
    public final Object get() {
        return new LinkedHashSet();
    }
}
