/*
 * A coroutine body that reads the start and end holders as LocalDateTime when it runs, not when it
 * is built, and passes both to the delete action.
 */
package bracelets.debug.selratix

import actions.ActionFlow
import app.ui.screens2.DateTimeState
import java.time.LocalDateTime
import kotlinx.coroutines.CoroutineScope

class DeleteForDayCoroutine(
    val deleteAction: ActionFlow<suspend (LocalDateTime, LocalDateTime) -> Unit>,
    val startHolder: DateTimeState,
    val endHolder: DateTimeState,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        deleteAction.action(startHolder.toLocalDateTime(), endHolder.toLocalDateTime())
    }
}
