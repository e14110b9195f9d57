/*
 * Relays each fitness-tracker device emitted by the repository's scan-results flow into the store
 * as ScanAction.DeviceFound. It only dispatches and makes no repository call.
 */
package app.factories7

import app.chat.factory.GlobalState
import app.devicescan.ScanAction
import redux.ReduxAction
import app.miberio.dsl.EffectHandler
import device.data.BleDevice

class DeviceConnectEffect(private val feature: FitnessTrackerFeature) :
    EffectHandler<BleDevice.FitnessTrackerBleDevice, GlobalState> {
    override suspend fun handle(action: BleDevice.FitnessTrackerBleDevice, globalState: GlobalState) {
        feature.actionDispatcher.dispatch(ScanAction.DeviceFound(action))
    }
}
