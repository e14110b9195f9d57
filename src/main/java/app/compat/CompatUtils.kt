/*
 * Casts any object to a back-invocation callback and formats dates or local times. Each format
 * call builds a new formatter from the given pattern and locale.
 */
package app.compat

import android.window.OnBackInvokedCallback
import java.text.SimpleDateFormat
import java.time.LocalTime
import java.time.format.DateTimeFormatter
import java.util.Date
import java.util.Locale
import kotlin.jvm.internal.Intrinsics

/**
 * Helpers for back callbacks and date formatting.
 */
object CompatUtils {
    /**
     * Throws ClassCastException when arg is not a back-invocation callback.
     */
    fun asBackCallback(arg: Any) = arg as OnBackInvokedCallback
    fun formatDate(
        date: Date,
        locale: Locale,
        pattern: String,
        expression: String = "format(...)"
    ): String = SimpleDateFormat(pattern, locale).format(date).also {
        // Fails if the formatted text is null, using expression as the message text.
        Intrinsics.checkNotNullExpressionValue(it, expression)
    }

    fun formatLocalTime(time: LocalTime, pattern: String, locale: Locale): String =
        DateTimeFormatter.ofPattern(pattern, locale).format(time)
}
