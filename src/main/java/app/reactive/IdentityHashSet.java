/*
 * Keeps a set of distinct Releasable items, compared by equals and hashCode, in one flat array
 * with linear probing. add finds the home slot from the mixed hash and steps forward until it
 * meets an empty slot or an equal item. Once the size reaches three quarters of the table, it
 * grows and rehashes. removeEntry deletes by slot index and keeps probe chains unbroken.
 */
package app.reactive;

import disposables.Releasable;

/**
 * Open-addressing hash set with linear probing.
 */
public final class IdentityHashSet<T> {

    public T[] table;
    public int mask;
    public int maxSize;

    public int size;

    @SuppressWarnings("unchecked")
    public IdentityHashSet(int capacity) {
        // capacity must be a power of two; 16 slots give a mask of 15 and a threshold of 12,
        // three quarters of the length.
        this.table = (T[]) new Object[capacity];
        this.mask = capacity - 1;
        this.maxSize = (int) (capacity * 0.75F);
    }

    @SuppressWarnings("unchecked")
    public final void add(Releasable item) {
        T[] table = this.table;
        int currentMask = this.mask;
        // Multiplying by the golden ratio constant spreads the hash bits.
        int hash = item.hashCode() * -1640531527;
        // XOR with the high half mixes the upper bits into the low bits that the mask keeps.
        int index = (hash ^ hash >>> 16) & currentMask;
        T current = table[index];
        if (current != null) {
            if (current.equals(item)) {
                return;
            }
            while (true) {
                index = (index + 1) & currentMask;
                current = table[index];
                if (current == null) {
                    break;
                }
                if (current.equals(item)) {
                    return;
                }
            }
        }
        table[index] = (T) item;
        int newSize = size + 1;
        size = newSize;
        // With 16 slots, the 12th distinct item doubles the table to 32 slots, mask 31, threshold
        // 24.
        if (newSize >= maxSize) {
            T[] oldTable = this.table;
            int position = oldTable.length;
            int newLength = position << 1;
            int newMask = newLength - 1;
            Object[] newTable = new Object[newLength];
            int remaining = newSize;
            // Walks the old table from its end, skipping empty slots, and stops after exactly size
            // entries have been reinserted.
            while (remaining-- != 0) {
                Object entry;
                do {
                    position--;
                    entry = oldTable[position];
                } while (entry == null);
                int entryHash = entry.hashCode() * -1640531527;
                int slot = (entryHash ^ entryHash >>> 16) & newMask;
                if (newTable[slot] != null) {
                    do {
                        slot = (slot + 1) & newMask;
                    } while (newTable[slot] != null);
                }
                newTable[slot] = oldTable[position];
            }
            this.mask = newMask;
            this.maxSize = (int) (newLength * 0.75F);
            this.table = (T[]) newTable;
            return;
        }
    }

    // Clears the slot and shifts following entries of the probe chain back into it.
    public final void removeEntry(int index, int currentMask, Object[] keys) {
        // The caller passes an occupied slot plus the current mask and array, and size drops
        // before the shifting starts.
        size--;
        while (true) {
            int position = index + 1;
            while (true) {
                position &= currentMask;
                Object entry = keys[position];
                if (entry == null) {
                    keys[index] = null;
                    return;
                }
                int hash = entry.hashCode() * -1640531527;
                int slot = (hash ^ hash >>> 16) & currentMask;
                // Moves the entry into the hole unless its home slot lies cyclically within
                // (index, position]; for example, with the hole at 3, an entry at 4 whose home is
                // 3 moves to 3, and the hole becomes 4.
                if (index <= position ? index >= slot || slot > position : index >= slot && slot > position) {
                    keys[index] = entry;
                    index = position;
                    break;
                }
                position++;
            }
        }
    }
}
