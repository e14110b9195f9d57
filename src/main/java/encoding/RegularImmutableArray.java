/*
 * Immutable list view over the first size slots of a backing array, starting at index 0; EMPTY
 * provides one shared zero-length instance.
 */
package encoding;

public final class RegularImmutableArray extends ValueList {
    public static final RegularImmutableArray EMPTY = new RegularImmutableArray(0, new Object[0]);
    public final transient Object[] array;
    public final transient int size;

    public RegularImmutableArray(int size, Object[] array) {
        this.array = array;
        this.size = size;
    }

    @Override
    public final int copyTo(Object[] objArr) {
        // Copies the elements to the start of objArr and returns the count; for example, size 3
        // fills objArr[0] to objArr[2] and returns 3. objArr needs at least size slots, or
        // arraycopy throws.
        System.arraycopy(this.array, 0, objArr, 0, this.size);
        return this.size;
    }

    @Override
    public final Object[] backingArray() {
        return this.array;
    }

    @Override
    public final int arrayEnd() {
        return this.size;
    }

    @Override
    public final int arrayStart() {
        return 0;
    }

    @Override
    public final Object get(int i) {
        // index check against size
        eg1.w3_2.a(i, this.size);
        Object obj = this.array[i];
        // getClass throws NullPointerException if the slot holds null, so a null element is never
        // returned.
        obj.getClass();
        return obj;
    }

    @Override
    public final int size() {
        return this.size;
    }
}
