/*
 * Resolves the statement's string resource against the context when run, then sends that text with
 * the stored count to the state's statement-select action.
 */
package priviza.chat

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import statements.ChatStatement

class StringResourceEffect(
    private val state: ChatScreenState,
    private val context: Context,
    private val resource: ChatStatement,
    private val count: Int,
) : suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        state.onStatementSelect.action(StatementSelectedEventData(context.getString(resource.textRes), count))
    }
}
