/*
 * True for a null string or one with length zero.
 */
package app.util.bytes;

public final class StringUtils {
    public static boolean isEmpty(String str) {
        return str == null || str.length() == 0;
    }
}
