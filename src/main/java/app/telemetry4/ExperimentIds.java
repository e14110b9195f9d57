/*
 * Value holding a clear and an encrypted byte array, compared and hashed by content rather than by
 * array identity. The nested builder fills both arrays and passes them to the constructor
 * unchanged.
 */
package app.telemetry4;

import java.util.Arrays;

public final class ExperimentIds extends ExperimentIdsBase {
    public final byte[] clearBlob;
    public final byte[] encryptedBlob;

    /**
     * The arrays are stored as passed, so later changes made by the caller show through this
     * object and its getters.
     */
    public ExperimentIds(byte[] clearBlob, byte[] encryptedBlob) {
        this.clearBlob = clearBlob;
        this.encryptedBlob = encryptedBlob;
    }

    @Override
    public final byte[] getClearBlob() {
        return clearBlob;
    }

    @Override
    public final byte[] getEncryptedBlob() {
        return encryptedBlob;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) return true;
        if (o instanceof ExperimentIdsBase) {
            ExperimentIdsBase that = (ExperimentIdsBase) o;
            // Reads the other object's array field directly when it is this class, and through the
            // getter otherwise.
            byte[] otherClearBlob = (that instanceof ExperimentIds) ?
                ((ExperimentIds) that).clearBlob : that.getClearBlob();
            // Arrays.equals treats two nulls as equal and otherwise compares lengths and then
            // bytes in order.
            if (Arrays.equals(clearBlob, otherClearBlob)) {
                byte[] otherEncryptedBlob = (that instanceof ExperimentIds) ?
                    ((ExperimentIds) that).encryptedBlob : that.getEncryptedBlob();
                return Arrays.equals(encryptedBlob, otherEncryptedBlob);
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int h = 1000003;
        // Arrays.hashCode gives 0 for null, so with both arrays null the result is 1000003
        // multiplied by 1000003 with int wrap-around.
        h ^= Arrays.hashCode(clearBlob);
        h *= 1000003;
        h ^= Arrays.hashCode(encryptedBlob);
        return h;
    }

    @Override
    public final String toString() {
        // Arrays.toString prints each byte as a signed decimal and a null array as the text null.
        return "ExperimentIds{clearBlob="+Arrays.toString(clearBlob)+", "+
            "encryptedBlob="+Arrays.toString(encryptedBlob)+"}";
    }

    public static final class ExperimentIdsBuilder extends ExperimentIdsBase.Builder {
        public byte[] clearBlob;
        public byte[] encryptedBlob;

        public final ExperimentIds build() {
            return new ExperimentIds(clearBlob, encryptedBlob);
        }

        public final ExperimentIdsBuilder setClearBlob(byte[] clearBlob) {
            this.clearBlob = clearBlob;
            return this;
        }

        public final ExperimentIdsBuilder setEncryptedBlob(byte[] encryptedBlob) {
            this.encryptedBlob = encryptedBlob;
            return this;
        }
    }
}
