package encoding;

/**
 * Final class whose equals and hashCode are overridden as final methods.
 */
public final class ValueKeyNine {
    @Override
    public final boolean equals(Object obj) {
        throw null;
    }

    @Override
    public final int hashCode() {
        throw null;
    }
}
