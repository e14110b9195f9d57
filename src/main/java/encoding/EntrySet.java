/*
 * Implements an immutable set of map entries. It reads entry contents from an interleaved
 * key-value array and answers membership queries by looking keys up in the owning map. Iteration
 * and array copying both go through a list view that is created on first use and cached in
 * asListView.
 */
package encoding;

import java.util.Iterator;
import java.util.Map;

public final class EntrySet extends ImmutableSetBase {
    public final transient ImmutableMapBase keys;
    public final transient Object[] values;
    public final transient int size;

    public EntrySet(ImmutableMapBase immutableMap, Object[] objArr) {
        this.keys = immutableMap;
        this.values = objArr;
        // The size is fixed at 1 whatever the array length, so the list view exposes only the pair
        // at slots 0 and 1.
        this.size = 1;
    }

    @Override
    public final Iterator iterator() {
        // The view is built lazily on first use and then reused by both iterator and
        // copyIntoArray.
        ImmutableCollectionBase immutableList = this.asListView;
        if (immutableList == null) {
            immutableList = new EntryList(this);
            this.asListView = immutableList;
        }
        return immutableList.listIterator(0);
    }

    @Override
    public final int copyIntoArray(Object[] objArr) {
        ImmutableCollectionBase immutableList = this.asListView;
        if (immutableList == null) {
            immutableList = new EntryList(this);
            this.asListView = immutableList;
        }
        return immutableList.copyIntoArray(objArr);
    }

    @Override
    public final boolean contains(Object obj) {
        if (obj instanceof Map.Entry) {
            Map.Entry entry = (Map.Entry) obj;
            Object key = entry.getKey();
            Object value = entry.getValue();
            // Membership is decided by the owning map, not by the array. An entry whose value is
            // null never matches, and neither does an entry whose key the map does not return.
            if (value != null && value.equals(this.keys.get(key))) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int size() {
        return this.size;
    }
}
