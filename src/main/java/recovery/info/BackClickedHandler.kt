/*
 * Suspend handler that, each time it is invoked, dispatches the BackClicked action through the
 * mapper's actionDispatcher.
 */
package recovery.info

import actions.ActionFlow
import app.collections.BackClicked

internal class BackClickedHandler(
    private val mapper: RecoveryInfoViewStateMapper,
) : suspend () -> Unit {

    override suspend fun invoke() {
        mapper.actionDispatcher.dispatch(action = BackClicked)
    }
}
