/*
 * Logs the received value as the app foreground rate-limit flag. A null prints as "null", and a
 * non-Boolean value throws ClassCastException. The companion helper parses the string resource
 * resId into a Uri.
 */
package app.triggers

import android.content.Context
import android.net.Uri
import app.functions.Consumer2

public class ForegroundRateLimitLogger : Consumer2<Any?> {

    companion object {
        @JvmStatic
        public fun getUriFromResource(context: Context, name: String, resId: Int): Uri {
            return Uri.parse(context.getString(resId))
        }
    }

    override fun accept(o: Any?) {
        BandDebugScreenHolder.logInfo("App foreground rate limited ? : ${o as Boolean?}")
    }
}
