/*
 * Appends the current epoch milliseconds to the caller's builder, which changes the builder
 * itself, and returns the builder's full contents.
 */
package app.analytics.android;

public final class TimestampHelper {
    public static String appendTimestamp(StringBuilder sb) {
        sb.append(System.currentTimeMillis());
        return sb.toString();
    }
}
