package encoding;

// equals and hashCode are unsupported and always throw
public final class NullEquality9 {

    /**
     * throw null raises NullPointerException, even when comparing an instance with itself.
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
