/*
 * Immutable set holding exactly one element, answering size, membership, hashing, iteration and
 * copying straight from that single field with no backing array.
 */
package app.fitness.internal;

import java.util.Iterator;

public final class SingletonImmutableSet extends ImmutableSet {
    public final transient Object element;

    public SingletonImmutableSet(Object element) {
        this.element = element;
    }

    @Override
    public final boolean contains(Object obj) {
        return this.element.equals(obj);
    }

    @Override
    public final int hashCode() {
        return this.element.hashCode();
    }

    @Override
    public final Iterator iterator() {
        return new SingletonIterator(this.element);
    }

    @Override
    public final int copyIntoArray(Object[] destination) {
        // Writes only slot 0, so destination must have length at least 1.
        destination[0] = this.element;
        return 1;
    }

    @Override
    public final int size() {
        return 1;
    }

    @Override
    public final String toString() {
        String text = this.element.toString();
        // Capacity is the text length plus 2 for the brackets, e.g. element text abc gives
        // capacity 5 and the result [abc].
        int length = String.valueOf(text).length();
        return new StringBuilder(length + 2).append("[").append(text).append("]").toString();
    }
}
