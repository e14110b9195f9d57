/*
 * For kind 0, returns whether a SessionDataPoint lasts at least MinActivityDuration from start to
 * end; any other kind casts its input to Attachment and returns true.
 */
package stress2

import io.getstream.chat.android.models.Attachment
import app.health.model.SessionDataPoint
import java.time.Duration

class KindFilter(val kind: Int) : Function1<Any?, Any?> {

    override fun invoke(input: Any?): Any? {
        return when (kind) {
            0 -> {
                val entry = input as SessionDataPoint
                Duration.between(entry.start, entry.end) >= MinActivityDuration
            }
            else -> {
                input as Attachment
                true
            }
        }
    }
}
