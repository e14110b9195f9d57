/*
 * Packs two unrelated actions behind one Function1, chosen by id. Id 0 marks a BodyFatHistory row
 * synced, with p1 as the health_connect_id value and p2 as the record_id. Any other id decides
 * whether a push message is skipped, with p1 as a NotificationSkipCache and p2 as a Context.
 */
package app.health.dao

import android.content.Context
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import app.notifications.NotificationSkipCache
import io.getstream.chat.android.models.PushMessage
import timber.log.Timber

internal class PushFilterActionFunction(
    private val id: Int,
    private val p1: Any?,
    private val p2: Any?,
) : Function1<Any?, Any?> {
    private fun markSynced(_connection: SQLiteConnection) {
        // An unknown record_id matches no row, so nothing changes and no error is raised.
        val _sql: String = "UPDATE BodyFatHistory SET synced = 1, health_connect_id = ? WHERE record_id = ?"
        val _stmt: SQLiteStatement = _connection.prepare(_sql)
        try {
            var _argIndex: Int = 1
            _stmt.bindText(_argIndex, (p1 as String))
            _argIndex = 2
            _stmt.bindText(_argIndex, (p2 as String))
            _stmt.step()
        } finally {
            _stmt.close()
        }
    }

    /**
     * Asks the skip cache about the message's channel, logs the channelId and the decision under
     * the StreamPushFilter tag, then returns the decision.
     */
    private operator fun invoke(message: PushMessage): Boolean {
        var shouldSkip: Boolean
        val skipCache: NotificationSkipCache = (p1 as NotificationSkipCache)
        val context: Context = (p2 as Context)
        shouldSkip = skipCache.shouldSkipNotification(context, message.channelId)
        Timber.tag("StreamPushFilter").d("onPushMessage: channelId=%s shouldSkip=%s", message.channelId, shouldSkip)
        return shouldSkip
    }

    /**
     * The else branch returns a Boolean: the PushMessage cast selects the private invoke overload.
     */
    override operator fun invoke(arg: Any?): Any? = when (id) {
        0 -> {
            markSynced(arg as SQLiteConnection)
            Unit
        }
        else -> invoke(arg as PushMessage)
    }
}
