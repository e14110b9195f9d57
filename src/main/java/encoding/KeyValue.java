/*
 * Final class whose only declared members override equals and hashCode.
 */
package encoding;

public final class KeyValue {

    @Override
    public final boolean equals(Object obj) {
        throw null;
    }

    @Override
    public final int hashCode() {
        throw null;
    }
}
