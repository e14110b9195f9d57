/*
 * A function that always throws IndexOutOfBoundsException naming the stored index. An argument
 * that is not an Integer fails the cast first.
 */
package app.functions;

import kotlin.jvm.functions.Function1;

public final class IndexOutOfBoundsThrower implements Function1 {
    public final int index;

    public IndexOutOfBoundsThrower(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke(Object o) {
        ((Integer) o).intValue();
        throw new IndexOutOfBoundsException("Sequence doesn't contain element at index " + this.index + '.');
    }
}
