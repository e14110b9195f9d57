package app.util.bytes;

/**
 * Formats bytes for logs and toString()s (ImageInfoPayload's sha256): two upper-case hex digits per byte, no separators.
 */
public final class ByteFormatter {

    private ByteFormatter() {
    }

    public static String toHex(byte[] bytes) {
        if (bytes == null) {
            return "";
        }
        StringBuilder sb = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            sb.append(String.format("%02X", b & 0xFF));
        }
        return sb.toString();
    }
}
