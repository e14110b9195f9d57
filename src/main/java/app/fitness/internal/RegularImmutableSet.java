/*
 * Immutable hash set backed by two arrays: elements holds the members in order for iteration and
 * copying, and table is an open-addressed hash table probed only by contains. The hash code, mask
 * and size are computed by whoever constructs the set and are returned as given. Iteration goes
 * through a list view built lazily over elements and cached in asList.
 */
package app.fitness.internal;

import java.util.Iterator;

public final class RegularImmutableSet extends ImmutableSet {
    /**
     * Shared empty instance, built in the static block with the zero-length array as both elements
     * and table, so contains answers false without hashing.
     */
    public static final RegularImmutableSet EMPTY_SET;
    public static final Object[] EMPTY_ARRAY = new Object[0];
    public final transient Object[] elements;
    public final transient int hashCode;
    public final transient int mask;
    public final transient Object[] table;
    public final transient int size;

    static {
        Object[] emptyArray = EMPTY_ARRAY;
        EMPTY_SET = new RegularImmutableSet(0, 0, 0, emptyArray, emptyArray);
    }

    public RegularImmutableSet(int hashCode, int mask, int size, Object[] elements, Object[] table) {
        this.elements = elements;
        this.hashCode = hashCode;
        this.table = table;
        this.mask = mask;
        this.size = size;
    }

    @Override
    public final boolean contains(Object obj) {
        Object[] table;
        // A null argument or an empty table answers false at once; otherwise probing starts at the
        // smeared hash masked into the table.
        if (obj != null && (table = this.table).length != 0) {
            int smear = Hashing.smear(obj.hashCode());
            while (true) {
                int mask = this.mask;
                int index = smear & mask;
                Object candidate = table[index];
                if (candidate == null) {
                    return false;
                }
                if (candidate.equals(obj)) {
                    return true;
                }
                // Linear probing: the next slot is index + 1, wrapped by the mask on the next
                // pass, e.g. with mask 7 a miss at slot 7 moves to 8 & 7 = 0. The loop ends only
                // on a null slot or a match, so the table must keep at least one null slot.
                smear = index + 1;
            }
        } else {
            return false;
        }
    }

    @Override
    public final Object[] internalArray() {
        return this.elements;
    }

    @Override
    public final int internalArrayStart() {
        return 0;
    }

    @Override
    public final int internalArrayEnd() {
        return this.size;
    }

    @Override
    public final int hashCode() {
        return this.hashCode;
    }

    @Override
    public final Iterator iterator() {
        ImmutableList immutableList;
        ImmutableList cachedList = this.asList;
        // The list view is built once and reused; a size of 0 gets the shared empty list rather
        // than a new wrapper.
        if (cachedList != null) {
            immutableList = cachedList;
        } else {
            ImmutableListDefaults immutableListDefaults = ImmutableList.DEFAULTS;
            int size = this.size;
            if (size == 0) {
                immutableList = RegularImmutableList.EMPTY_LIST;
            } else {
                immutableList = new RegularImmutableList(size, this.elements);
            }
            this.asList = immutableList;
        }
        return immutableList.listIterator(0);
    }

    @Override
    public final int copyIntoArray(Object[] destination) {
        Object[] elements = this.elements;
        int size = this.size;
        // destination must have room for size entries from index 0; the count copied is returned.
        System.arraycopy(elements, 0, destination, 0, size);
        return size;
    }

    @Override
    public final int size() {
        return this.size;
    }
}
