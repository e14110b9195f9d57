/*
 * Encodes a firmware image id plus its SHA-256 digest as bytes: a little-endian 16-bit id followed
 * by the hash. ImageIdentifier builds a fixed 34-byte header once, in its constructor. toBytes
 * builds an array sized from whatever hash length is set.
 */
package app.firmware2;

import app.util.bytes.ByteFormatter;

import java.util.Locale;

public final class ImageInfoPayload {
    public int imageId;
    public byte[] sha256;

    public static final class ImageIdentifier {
        public final int imageId;
        public final byte[] sha256;
        public final byte[] header;

        public ImageIdentifier(int imageId, byte[] sha256) {
            this.imageId = imageId;
            this.sha256 = sha256;
            // 34 bytes = 2 id bytes + 32 digest bytes.
            byte[] header = new byte[34];
            this.header = header;
            // Low byte first. For imageId 0x1234, header[0] is 0x34 and header[1] is 0x12. Bits
            // above 16 are dropped.
            header[0] = (byte) (imageId & 255);
            header[1] = (byte) ((imageId >> 8) & 255);
            // A digest shorter than 32 bytes leaves header bytes 2 to 33 as zero. A longer one
            // contributes only its first 32 bytes.
            if (sha256.length >= 32) {
                System.arraycopy(sha256, 0, header, 2, 32);
            }
        }

        @Override
        public final String toString() {
            return String.format("imageId=0x%04X, sha256=%s", Integer.valueOf(this.imageId), ByteFormatter.toHex(this.sha256));
        }
    }

    /**
     * Output length is hash length + 2, so a 32-byte digest gives 34 bytes. sha256 must be
     * non-null here, since its length is read directly.
     */
    public final byte[] toBytes() {
        byte[] hash = this.sha256;
        int length = hash.length;
        byte[] result = new byte[length + 2];
        int id = this.imageId;
        result[0] = (byte) (id & 255);
        // The cast to byte keeps bits 8 to 15, the same result as masking with 255.
        result[1] = (byte) (id >> 8);
        if (length > 0) {
            System.arraycopy(hash, 0, result, 2, length);
        }
        return result;
    }

    @Override
    public final String toString() {
        Locale locale = Locale.US;
        StringBuilder sb = new StringBuilder();
        sb.append(String.format(locale, "\n\tnumber=%d", Integer.valueOf(this.imageId)));
        byte[] hash = this.sha256;
        // Unlike toBytes, this tolerates a null digest and just omits that line.
        if (hash != null) {
            sb.append(String.format(locale, "\n\tsha256=(%d)%s", Integer.valueOf(hash.length), ByteFormatter.toHex(hash)));
        }
        return sb.toString();
    }
}
