/*
 * Overrides equals and hashCode on a class that declares no fields.
 */
package encoding;

public final class IdentityKey {
    @Override
    public final boolean equals(Object o) {
        throw null;
    }

    @Override
    public final int hashCode() {
        throw null;
    }
}
