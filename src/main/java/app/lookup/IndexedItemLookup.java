/*
 * Maps an index to a CaloriesDependencies. It tries the cache's entries first, then the array, and
 * falls back to CaloriesDependencies.empty.
 */
package app.lookup;

import kotlin.jvm.functions.Function1;

public final class IndexedItemLookup implements Function1 {
    public final ChartSettings cache;
    public final CaloriesDependencies[] items;

    public IndexedItemLookup(ChartSettings cache, CaloriesDependencies[] items) {
        this.cache = cache;
        this.items = items;
    }

    @Override
    public final Object invoke(Object o) {
        int index = ((Number) o).intValue();
        ChartSettings cache = this.cache;
        // A null cache, or a null result from its entries, falls through to the array.
        CaloriesDependencies item = cache != null ? (CaloriesDependencies) cache.entries.get(index) : null;
        if (item != null) {
            return item;
        }
        CaloriesDependencies[] items = this.items;
        // Indexes outside the array give empty. With three items, both -1 and 3 return
        // CaloriesDependencies.empty.
        return (index < 0 || index >= items.length) ? CaloriesDependencies.empty : items[index];
    }
}
