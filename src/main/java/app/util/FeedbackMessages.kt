package app.util

import android.content.Context
import android.os.Build
import app.util2.openUriString

/**
 * The support message: the user's text followed by the device facts support needs.
 */
fun buildFeedbackMessage(context: Context, text: String, deviceId: Long): String =
    "$text\n\n" +
        "Device id: $deviceId\n" +
        "Device: ${Build.MANUFACTURER} ${Build.MODEL}\n" +
        "Android: ${Build.VERSION.RELEASE}\n" +
        "App: ${context.packageName}"

/** Opens [link], as Context.openUriString does. */
fun openUriString(context: Context, link: String) {
    context.openUriString(link)
}
