package app.factories2

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import healthmetrics.HealthConnectAction

internal class SaveHealthConnectDataEffect(
    private val owner: HealthConnectSideEffects,
) : ReduceHandler {

    /**
     * On SyncNewDataSuccess, passes the screen, sync source, data type and the source package,
     * device name and device type lists to the controller.
     */
    override suspend fun reduce(action: Any, state: Any) {
        action as HealthConnectAction.SyncNewDataSuccess
        state as GlobalState

        owner.middleware.syncNewData(
            screen = action.screenName,
            syncSource = action.syncSource,
            dataType = action.dataType,
            sourcePackageNames = action.sourcePackageNames,
            sourceDeviceNames = action.sourceDeviceNames,
            sourceDeviceTypes = action.sourceDeviceTypes,
        )
    }
}
