/*
 * Each constructor fixes kind and owner. The ChannelState constructor makes invoke test whether a
 * message is still pinned. The SleepRoomDao constructor makes invoke delete, through an
 * SQLiteConnection, every sleep session row whose source matches the stored HealthDataPointSource.
 */
package app.chat.transform

import androidx.sqlite.SQLiteConnection
import chatmessage.isDeleted
import com.jalvivo.obvibex.healthdomain.model.HealthDataPointSource
import app.health.dao.SleepRoomDao
import io.getstream.chat.android.models.Message

class PinnedMessagePredicate : (Any?) -> Any? {
    // kind selects which of the bundled functions invoke runs
    val kind: Int
    /**
     * Holds the ChannelState for kind 0 and the HealthDataPointSource for kind 1, and invoke casts
     * it to match.
     */
    val owner: Any?

    constructor(channelState: ChannelState) {
        kind = 0
        owner = channelState
    }

    constructor(dao: SleepRoomDao, source: HealthDataPointSource) {
        kind = 1
        owner = source
    }

    override fun invoke(o: Any?): Any? = when (kind) {
        0 -> {
            val channelState = owner as ChannelState
            val message = o as Message
            val clock = channelState.clock
            if (message.pinned && !message.isDeleted) {
                val pinExpires = message.pinExpires
                // Same rule as PinnedMessageCollector: with the clock at 1000, an expiry of 1000
                // passes and an expiry of 999 fails.
                pinExpires == null || pinExpires.time >= clock.invoke()
            } else {
                false
            }
        }
        else -> {
            val source = owner as HealthDataPointSource
            val connection = o as SQLiteConnection
            val statement = connection.prepare("DELETE FROM SleepSessionDataPoint WHERE source = ?")
            try {
                // Index 1 binds the first placeholder to the source's database text form from
                // SleepRoomDao.sourceToDatabaseValue.
                statement.bindText(1, SleepRoomDao.sourceToDatabaseValue(source))
                statement.step()
            } finally {
                // The finally block closes the prepared statement even when binding or stepping
                // throws.
                statement.close()
            }
            Unit
        }
    }
}
