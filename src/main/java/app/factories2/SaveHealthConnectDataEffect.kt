/*
 * Handles SyncNewDataSuccess by forwarding six values unchanged to the controller's syncNewData:
 * the screen name, sync source, data type, and the source package names, device names and device
 * types.
 */
package app.factories2

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import healthmetrics.HealthConnectAction

internal class SaveHealthConnectDataEffect<InputState, S, A>(
    private val owner: HealthConnectSideEffects,
) : ReduceHandler<InputState, S, A> {

    override suspend fun reduce(action: InputState, state: S) {
        action as HealthConnectAction.SyncNewDataSuccess
        state as GlobalState

        // Named arguments keep these similar-looking values matched to their parameters even if
        // syncNewData's parameter order changes.
        owner.middleware.syncNewData(
            screenName = action.screenName,
            syncSource = action.syncSource,
            dataType = action.dataType,
            sourcePackageNames = action.sourcePackageNames,
            sourceDeviceNames = action.sourceDeviceNames,
            sourceDeviceTypes = action.sourceDeviceTypes,
        )
    }
}
