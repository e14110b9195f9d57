/*
 * Appends an integer to the caller's builder, which it changes in place, then logs the whole
 * builder text at trace level.
 */
package app.bluetooth.gatt;

import app.logging2.LogUtil;

public final class GattLogUtil {

    public static void appendAndLog(StringBuilder sb, int i) {
        sb.append(i);
        LogUtil.logTrace(sb.toString());
    }
}
