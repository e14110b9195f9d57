package encoding;

import java.util.Iterator;
import java.util.ListIterator;
import java.util.NoSuchElementException;

/**
 * Read-only list iterator over an ImmutableCollectionBase, moving a cursor between positions 0 and
 * size. next reads the element at the cursor and then advances it, while previous steps the cursor
 * back first and then reads. All three mutators throw UnsupportedOperationException.
 */
public final class ElementListIterator implements ListIterator, Iterator {
    public int index;
    public final ImmutableCollectionBase list;
    public final int size;

    public ElementListIterator(ImmutableCollectionBase immutableCollectionBase, int i) {
        // The size is read once here, so the iterator's bounds do not follow later changes to the
        // list. A start of i == size is allowed and puts the cursor after the last element, where
        // hasNext is false.
        int size = immutableCollectionBase.size();
        if (i < 0 || i > size) {
            throw new IndexOutOfBoundsException(IndexChecks.positionIndexMessage(i, size, "index"));
        }
        this.size = size;
        this.index = i;
        this.list = immutableCollectionBase;
    }

    public final Object getElement(int i) {
        return this.list.get(i);
    }

    @Override
    @Deprecated
    public final void add(Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean hasNext() {
        return this.index < this.size;
    }

    @Override
    public final boolean hasPrevious() {
        return this.index > 0;
    }

    /**
     * With size 3 and index 0, this returns get(0) and leaves index at 1. Once index reaches size
     * it throws NoSuchElementException.
     */
    @Override
    public final Object next() {
        if (hasNext()) {
            int i = this.index;
            this.index = i + 1;
            return getElement(i);
        }
        throw new NoSuchElementException();
    }

    @Override
    public final int nextIndex() {
        return this.index;
    }

    @Override
    public final Object previous() {
        if (hasPrevious()) {
            int i = this.index - 1;
            this.index = i;
            return getElement(i);
        }
        throw new NoSuchElementException();
    }

    @Override
    public final int previousIndex() {
        // Gives -1 when the cursor is at the start, as the ListIterator contract requires.
        return this.index - 1;
    }

    @Override
    @Deprecated
    public final void remove() {
        throw new UnsupportedOperationException();
    }

    @Override
    @Deprecated
    public final void set(Object obj) {
        throw new UnsupportedOperationException();
    }
}
