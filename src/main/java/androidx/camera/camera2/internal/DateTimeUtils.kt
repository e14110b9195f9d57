/*
 * Holds two static helpers: one turns an Instant into a date in the device's default time zone,
 * the other writes a prefix, separator, list and suffix into a builder.
 */
package androidx.camera.camera2.internal

import io.getstream.chat.android.ui.feature.messages.list.MessageListView
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId
import kotlin.jvm.internal.Intrinsics

class DateTimeUtils : MessageListView.g_2 {
    companion object {
        /**
         * Convert the given [Instant] to [LocalDate] based on user's current time zone.
         *
         * @return [LocalDate]
         */
        @JvmStatic
        public fun toLocalDate2(message: String, instant: Instant): LocalDate {
            val date = instant.atZone(ZoneId.systemDefault()).toLocalDate()
            // Throws a NullPointerException carrying message if the date is null.
            Intrinsics.checkNotNullExpressionValue(date, message)
            return date
        }

        @JvmStatic
        public fun appendAll(builder: StringBuilder, prefix: String, separator: String, stops: List<*>, suffix: String) {
            builder.append(prefix)
            builder.append(separator)
            // The list is written through its toString, so a list of a and b appears as [a, b]
            // with brackets and commas.
            builder.append(stops)
            builder.append(suffix)
        }
    }
}
