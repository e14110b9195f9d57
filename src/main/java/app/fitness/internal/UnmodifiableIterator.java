/*
 * Base iterator whose remove always throws UnsupportedOperationException, leaving hasNext and next
 * to subclasses.
 */
package app.fitness.internal;

import java.util.Iterator;

public abstract class UnmodifiableIterator implements Iterator {
    @Override
    @Deprecated
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}
