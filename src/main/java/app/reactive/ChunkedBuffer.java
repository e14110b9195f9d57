/*
 * Records items in insertion order and lets a StateSubject subscription visit them, oldest first,
 * until its test accepts one. add writes only into the tail chunk, while traversal starts at head
 * and follows the links.
 */
package app.reactive;

import subjects.StateSubject;

/**
 * Append-only list stored in chunks of four items; the last slot of each chunk links to the next one.
 */
public final class ChunkedBuffer<T> {
    public final Object[] head;
    public Object[] tail;

    /**
     * Counts items in the tail chunk only, not in the whole buffer; it starts again from 1 when a
     * new chunk receives its first item.
     */
    public int count;

    public ChunkedBuffer() {
        this.head = new Object[4 + 1];
        this.tail = head;
    }

    public final void add(T item) {
        int count = this.count;
        int capacity = 4;
        if (count == capacity) {
            Object[] next = new Object[capacity + 1];
            tail[capacity] = next;
            tail = next;
            count = 0;
        }
        tail[count] = item;
        this.count = count + 1;
    }

    public final void forEachUntilMatch(StateSubject.StateSubscription predicate) {
        Object[] chunk = head;
        int capacity = 4;
        while (chunk != null) {
            for (int i = 0; i < capacity; i++) {
                Object item = chunk[i];
                // A null slot marks the unfilled end of the tail chunk; a stored null would also
                // end the scan of its chunk.
                if (item == null) {
                    break;
                }
                if (predicate.test(item)) {
                    return;
                }
            }
            chunk = (Object[]) chunk[capacity];
        }
    }
}
