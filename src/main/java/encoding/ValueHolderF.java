/*
 * Declares no state; its only members override equals and hashCode.
 */
package encoding;

public final class ValueHolderF {
    @Override
    public final boolean equals(Object obj) {
        throw null;
    }

    @Override
    public final int hashCode() {
        throw null;
    }
}
