package encoding;

// equals and hashCode are unsupported and always throw
public final class NullEquality11 {

    /**
     * throw null raises NullPointerException, so instances cannot key hash collections.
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
