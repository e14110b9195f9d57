/*
 * Maps one input to one value chosen by kind: kind 0 reads the message count of a nullable
 * ChannelData, and any other kind reads the date of a BurntCaloriesHistoryEntry.
 */
package app.chat.transform

import app.health.model.BurntCaloriesHistoryEntry
import io.getstream.chat.android.models.ChannelData

class ChannelMapper(val kind: Int) : (Any?) -> Any? {
    // kind selects which of the bundled mappings invoke runs
    override fun invoke(o: Any?): Any? = when (kind) {
        0 -> {
            // A null input gives null through the safe call instead of failing.
            val data = o as ChannelData?
            data?.messageCount
        }
        else -> {
            val entry = o as BurntCaloriesHistoryEntry
            entry.date
        }
    }
}
