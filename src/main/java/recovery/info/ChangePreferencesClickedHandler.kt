/*
 * Suspend handler that, each time it is invoked, dispatches OpenEltaLioPreferences through the
 * mapper's actionDispatcher.
 */
package recovery.info

import app.collections.OpenEltaLioPreferences

internal class ChangePreferencesClickedHandler(
    private val mapper: RecoveryInfoViewStateMapper,
) : suspend () -> Unit {

    override suspend fun invoke() {
        mapper.actionDispatcher.dispatch(action = OpenEltaLioPreferences)
    }
}
