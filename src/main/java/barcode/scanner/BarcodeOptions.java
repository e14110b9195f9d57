/*
 * A value holder for a barcode format int whose equality and hash depend only on formats. Two
 * instances with the same int compare equal and hash alike, because the other hash slots are
 * always false, null and null.
 */
package barcode.scanner;

import java.util.Arrays;

import common.ObjectsUtil;

public final class BarcodeOptions {
    public final int formats;

    public BarcodeOptions(int formats) {
        this.formats = formats;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean equal;
        if (obj == this) {
            return true;
        }
        if (obj instanceof BarcodeOptions) {
            BarcodeOptions barcodeOptions = (BarcodeOptions) obj;
            if (this.formats == barcodeOptions.formats && ObjectsUtil.equal(null, null) && ObjectsUtil.equal(null, null)) {
                equal = true;
                return equal;
            }
        }
        equal = false;
        return equal;
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{Integer.valueOf(this.formats), false, null, null});
    }
}
