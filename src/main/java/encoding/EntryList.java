/*
 * Presents the entries of an EntrySet as a list, rebuilding each key-value pair on demand from
 * that set's backing array.
 */
package encoding;

import java.util.AbstractMap;

public final class EntryList extends ImmutableCollectionBase {
    public final EntrySet map;

    public EntryList(EntrySet entrySet) {
        this.map = entrySet;
    }

    @Override
    public final Object get(int i) {
        EntrySet entrySet = this.map;
        // The index is checked against the entry count, not against the array length, which holds
        // two slots per entry.
        Preconditions.checkIndex(i, entrySet.size);
        Object[] objArr = entrySet.values;
        // Keys and values are stored interleaved.
        int i2 = i + i;
        Object obj = objArr[i2];
        // getClass() on a null key or value throws NullPointerException, so a null slot fails here
        // instead of yielding an entry holding null. For example, with i = 0 the key is read at
        // slot 0 and the value at slot 1.
        obj.getClass();
        Object obj2 = objArr[i2 + 1];
        obj2.getClass();
        return new AbstractMap.SimpleImmutableEntry(obj, obj2);
    }

    @Override
    public final int size() {
        return this.map.size;
    }
}
