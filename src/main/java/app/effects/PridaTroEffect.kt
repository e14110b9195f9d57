/*
 * Runs on a GlobalState alone, with no triggering action, and passes five state slices by name to
 * dailyActivitySyncMiddleware.startUpgradeFlow, returning its result.
 */
package app.effects

import app.chat.factory.GlobalState
import app.miberio.dsl.StateHandler

internal class PridaTroEffect(
    private val deps: TelneToMibeRio,
) : StateHandler<GlobalState> {
    override suspend fun handle(state: GlobalState) = deps.dailyActivitySyncMiddleware.startUpgradeFlow(
        hardwareState = state.hardwareState,
        braceletsState = state.braceletsState,
        permissionState = state.permissionsState,
        consentsState = state.consentsState,
        bluetoothState = state.bluetoothState,
    )
}
