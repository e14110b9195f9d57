/*
 * Appends a JSON exception's message to the caller's builder and passes the combined text, with
 * the caller's int and string, to OTLogger.c.
 */
package app.consent.logging;

import android.content.Context;

import com.lansano.otpublishers.headless.Internal.Log.OTLogger;

import org.json.JSONException;

public final class OneTrustLogHelper {
    public static Context appContext;
    public static boolean debugEnabled;
    public static boolean loggingEnabled;

    /**
     * Mutates sb in place, so the caller's builder still holds the appended message afterwards.
     */
    public static void appendMessageAndLog(JSONException jSONException, StringBuilder sb, int i, String str) {
        sb.append(jSONException.getMessage());
        String sb2 = sb.toString();
        OTLogger.c(i, str, sb2);
    }
}
