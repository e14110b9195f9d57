/*
 * Wraps two unrelated callbacks in one function object, picking the branch by the integer given at
 * construction; what target, payload and input mean depends wholly on that branch.
 */
package priviza.chat

import androidx.sqlite.SQLiteConnection
import com.jalvivo.obvibex.configs.database.RemoteConfigDaoImpl
import com.jalvivo.obvibex.configs.database.RemoteConfigEntity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class DispatchHandler(
    private val selector: Int,
    private val target: Any,
    private val payload: Any,
) : (Any?) -> Unit {
    // selector 0 launches a chat event for a message id; any other value inserts config entities
    override fun invoke(input: Any?) {
        // Each branch casts its arguments without checks, so a type that does not match the chosen
        // branch throws ClassCastException when the function is invoked.
        when (selector) {
            0 -> {
                val scope = target as CoroutineScope
                val state = payload as ChatScreenState
                val id = input as String
                scope.launch { state.onTopicSelectedEvent(id) }
            }

            else -> {
                val dao = target as RemoteConfigDaoImpl
                val entities = payload as List<RemoteConfigEntity>
                val statement = input as SQLiteConnection
                dao.__insertAdapterOfRemoteConfigEntity.insert(statement, entities)
            }
        }
    }
}
