/*
 * Implements ConsentsActions by turning each callback into a dispatched worker or band action, so
 * the periodic sync worker reports its progress through one dispatcher. Three of the parameterless
 * callbacks end the band data sync with a worker result, and saveConsents starts a data sync
 * marked as coming from the periodic worker. requestConsentUpdate checks for band config, BLE
 * support, the nearby Bluetooth permission and the personal-sensitive-data consent. When all four
 * are present it starts a sync or reconnects, and otherwise it ends the worker with ERROR.
 */
package app.bracelets.middleware

import analytics.bracelet.BandAction2.ConnectionAction
import analytics.bracelet.BandAction2.DataSyncAction
import app.band.state.BraceletsState
import app.band.state.ConnectionState2
import app.band.state2.ConnectionStep
import app.bracelet.ConsentsActions
import bluetooth.BluetoothState
import com.jalvivo.obvibex.domainconsents.repository.model.ConsentType
import com.jalvivo.obvibex.reduxcore.bracelets.utils.enumerations.BandSyncSource
import com.jalvivo.obvibex.reduxcore.consents.ConsentsState
import com.jalvivo.obvibex.reduxcore.workers.WorkerResult
import consents2.isGranted
import hardware.state.HardwareState
import permissions.PermissionState
import permissions.isBluetoothNearbyGranted
import app.redux.ActionDispatcher
import workers.sync.WorkerAction.BandDataSyncAction

internal class WorkerDispatcher(
    private val actionDispatcher: ActionDispatcher,
) : ConsentsActions {

    /**
     * This is the only callback that finishes the worker with SUCCESS; syncConsents and
     * resetConsents both report ERROR.
     */
    override suspend fun loadConsents() {
        actionDispatcher.dispatch(BandDataSyncAction.Finished(WorkerResult.SUCCESS))
    }

    override suspend fun saveConsents() {
        actionDispatcher.dispatch(
            DataSyncAction.DataSyncStarted(source = BandSyncSource.PERIODICAL_SYNC_WORKER),
        )
    }

    override suspend fun syncConsents() {
        actionDispatcher.dispatch(BandDataSyncAction.Finished(WorkerResult.ERROR))
    }

    override suspend fun resetConsents() {
        actionDispatcher.dispatch(BandDataSyncAction.Finished(WorkerResult.ERROR))
    }

    /**
     * Depending on the inputs, it dispatches exactly one action: a sync start, a reconnect, or a
     * finished-with-error result.
     */
    override suspend fun requestConsentUpdate(
        hardwareState: HardwareState,
        braceletsState: BraceletsState,
        permissionState: PermissionState,
        consentsState: ConsentsState,
        bluetoothState: BluetoothState
    ) {
        val bigDData = hardwareState.bandConfig
        val hasBLEFeature = bluetoothState.hasBleFeature
        val isPermissionGranted = permissionState.isBluetoothNearbyGranted
        val allowedToConnect = consentsState.isGranted(ConsentType.BAND_PERSONAL_SENSITIVE_DATA)

        // Inside this branch the null check lets bigDData be used as non-null when it is passed as
        // bandBleDevice.
        if (bigDData != null && hasBLEFeature && isPermissionGranted && allowedToConnect) {
            // Every connection state other than Connected takes the reconnect branch, so this call
            // never leaves the worker without a dispatched action.
            when (braceletsState.connectionState) {
                is ConnectionState2.Connected -> {
                    actionDispatcher.dispatch(
                        DataSyncAction.DataSyncStarted(
                            source = BandSyncSource.PERIODICAL_SYNC_WORKER
                        )
                    )
                }
                else -> {
                    // Not connected yet: reconnect to the known band first
                    actionDispatcher.dispatch(
                        ConnectionAction.Connect(
                            bandBleDevice = bigDData,
                            braceletsFlowStrategy = ConnectionStep.ReconnectStep
                        )
                    )
                }
            }
        } else {
            // If any one of the four checks fails, the worker ends with ERROR and no connect
            // attempt is made.
            actionDispatcher.dispatch(BandDataSyncAction.Finished(WorkerResult.ERROR))
        }
    }
}
