/*
 * A final class whose equals and hashCode always throw NullPointerException.
 */
package encoding;

public final class KeyHolderB {
    public final boolean equals(Object obj) {
        throw null;
    }

    public final int hashCode() {
        throw null;
    }
}
