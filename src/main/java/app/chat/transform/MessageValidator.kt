/*
 * Kind 0 accepts any Message, kind 1 flags a sleep data point whose start equals its end, and
 * other kinds return the negated quotient of measured.m() by 6.
 */
package app.chat.transform

import androidx.compose.ui.layout.m1_2
import sleep.model.SleepSessionDataPoint
import io.getstream.chat.android.models.Message

class MessageValidator(val kind: Int) : (Any?) -> Any? {
    // kind selects which of the bundled functions invoke runs
    override fun invoke(o: Any?): Any? = when (kind) {
        0 -> {
            o as Message
            // Only the type is checked, because the cast throws ClassCastException for input that
            // is not a Message.
            true
        }
        1 -> {
            val point = o as SleepSessionDataPoint
            point.startDate == point.endDate
        }
        else -> {
            val measured = o as m1_2
            -(measured.m() / 6)
        }
    }
}
