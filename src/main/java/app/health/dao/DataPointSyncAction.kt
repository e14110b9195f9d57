package app.health.dao

import app.chat.ui3.ChannelClickAction
import app.chat.ui3.ChatListViewState
import io.getstream.chat.android.models.Channel
import androidx.sqlite.SQLiteConnection
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** Runs one of two actions chosen by [kind]; [first] and [second] are its arguments. */
class DataPointSyncAction(
    private val kind: Int,
    private val first: Any,
    private val second: Any
) : (Any?) -> Unit {

    override fun invoke(_connection: Any?) {
        // The argument's type depends on kind: SQLiteConnection for 0 and Channel otherwise. first and second
        // must match the branch, or the casts throw.
        when (kind) {
            0 -> {
                // The whole list goes to updateAdapter.d in one call.
                val _connection: SQLiteConnection = _connection as SQLiteConnection
                (first as NutritionHistoryDaoImpl).updateAdapter.d(_connection, second as List<*>)
            }

            else -> {
                val scope: CoroutineScope = first as CoroutineScope
                val viewState: ChatListViewState = second as ChatListViewState
                val selectedChannel: Channel = _connection as Channel
                scope.launch(block = ChannelClickAction(viewState, selectedChannel, null))
            }
        }
    }
}
