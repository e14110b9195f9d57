package encoding;

// equals and hashCode are unsupported and always throw
public final class NullEquality12 {

    /**
     * throw null raises NullPointerException, blocking use in hash-based collections.
     */
    @Override
    public final boolean equals(Object obj) {
        throw null;
    }

    @Override
    public final int hashCode() {
        throw null;
    }
}
