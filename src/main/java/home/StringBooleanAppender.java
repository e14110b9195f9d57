package home;

/**
 * Appends a boolean value to a string.
 */
public final class StringBooleanAppender {
    public static String appendBoolean(String string, boolean b) {
        // For example, ("enabled=", false) gives "enabled=false"; a null string throws
        // NullPointerException.
        StringBuilder builder = new StringBuilder(string);
        builder.append(b);
        return builder.toString();
    }
}
