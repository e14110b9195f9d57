/*
 * Turns a (statement, int) callback into a coroutine launch: each call starts a new coroutine in
 * the held scope that runs statementSelectedLambda with the stored state and context.
 */
package priviza.chat

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** Launches the statement handling in the given scope. */
internal class StatementLauncher(
    private val scope: CoroutineScope,
    private val state: ChatScreenState,
    private val context: Context,
) : (ChatStatement, Int) -> Unit {
    override fun invoke(statement: ChatStatement, intValue: Int) {
        // Invoke returns without waiting for the handling to finish, and cancelling the scope
        // cancels any launched work still running.
        scope.launch {
            statementSelectedLambda(
                state = state,
                context = context,
                statement = statement,
                intValue = intValue
            )
        }
    }
}
