/*
 * Computes the next BraceletsState from the current state and a band action by returning a changed
 * copy. Each action kind is matched in one when, and most branches return at once. Branches that
 * find the state unsuitable, and any action with no branch, fall through to the final return of
 * the unchanged state. Connection actions move connectionState among Connecting, Connected and
 * Disconnected while carrying attemptNumber and the flow strategy along. Hardware readings are
 * stored only inside a Connected state, sync actions drive healthDataSyncState from Started to
 * Finished or Failed, and scan actions drive scanningState and its found devices.
 */
package reducer

import analytics.bracelet.BandAction
import analytics.bracelet.BandAction2
import analytics.bracelet.BandAction2.SettingsAction.BrightnessLevelReceived
import analytics.bracelet.BandAction2.SettingsAction.HeartRateConfigReceived
import analytics.bracelet.BandAction2.SettingsAction.SetBandLanguage
import analytics.bracelet.BandAction2.SettingsAction.SetTargetSteps
import analytics.bracelet.BandAction2.BatteryAction
import analytics.bracelet.BandAction2.ConnectionAction
import analytics.bracelet.BandAction2.DataSyncAction
import analytics.bracelet.BandAction2.DisplayTimeoutAction.SetDisplayTimeout
import analytics.bracelet.BandAction2.FindBandProgress.Failed as FindBandFailed
import analytics.bracelet.BandAction2.FindBandProgress.Finished as FindBandFinished
import analytics.bracelet.BandAction2.FindBandProgress.Started as FindBandStarted
import analytics.bracelet.BandAction2.HealthDataAction
import analytics.bracelet.BandAction2.ResetReconnectionAttempts
import analytics.bracelet.BandAction2.ScanAction
import analytics.bracelet.BandAction2.SedentaryReminderConfigReceived
import analytics.bracelet.BandAction2.SyncProgress
import app.band.state.BraceletsState
import app.band.state.ConnectionState2
import app.band.state.ScanState
import app.band.state.SnackBarShowOption
import app.band.state.StepsLoadState
import app.band.state.StepsState
import app.band.state.SyncState
import app.band.state2.ConnectionStep
import app.bracelet.model.toBandLanguage
import app.bracelet.model.BandSedentaryReminderState
import app.bracelet.model.DisconnectReason
import app.bracelet.model.HardwareConfig
import app.bracelet.model.HardwareData
import app.bracelet.model.HealthData

/**
 * Function type shared by reducers of band actions; an object implementing it can be called like a
 * plain function and passed wherever this signature is expected.
 */
typealias HealthStateUpdate = (BraceletsState, BandAction) -> BraceletsState

/**
 * Holds no state of its own, so one instance serves all callers and its output depends only on the
 * two arguments.
 */
object HealthStateReducer : HealthStateUpdate {

    override fun invoke(
        curState: BraceletsState,
        action: BandAction,
    ): BraceletsState {
        // A branch that returns nothing, such as a sync data action outside a started sync or a
        // display timeout while not connected, drops out of this when and reaches the
        // unchanged-state return at the end.
        when (action) {
            is SyncProgress.SyncFinished -> {
                // Keeps the time reported by the action and replaces the Started state, together
                // with its source sets.
                return curState.copy(healthDataSyncState = SyncState.Finished(action.lastSyncTime))
            }
            is SyncProgress.SyncFailed -> {
                return curState.copy(healthDataSyncState = SyncState.Failed)
            }
            is SyncProgress.SyncStarted -> {
                // Starting a sync always begins with both source sets empty, so sources recorded
                // by an earlier sync never carry into this one.
                return curState.copy(
                    healthDataSyncState = SyncState.Started(
                        source = action.source,
                        timestamp = action.timestamp,
                        firmwareDataSyncSourceSet = emptySet(),
                        sdkDataSyncSourceSet = emptySet()
                    )
                )
            }
            is DataSyncAction.FirmwareDataReceivedForToday -> {
                (curState.healthDataSyncState as? SyncState.Started)?.let {
                    // Reached only while the sync is Started, and the return inside let exits
                    // invoke; when the cast yields null the action is ignored by falling through
                    // to the final return.
                    return curState.copy(
                        healthDataSyncState = it.copy(
                            firmwareDataSyncSourceSet = it.firmwareDataSyncSourceSet.plus(
                                action.source
                            )
                        )
                    )
                }
            }
            is DataSyncAction.SdkDataReceivedForToday -> {
                (curState.healthDataSyncState as? SyncState.Started)?.let {
                    // Same rule as the firmware branch, but the source goes into the SDK set, so
                    // the two kinds of sources are tracked apart within one sync.
                    return curState.copy(
                        healthDataSyncState = it.copy(
                            sdkDataSyncSourceSet = it.sdkDataSyncSourceSet.plus(
                                action.source
                            )
                        )
                    )
                }
            }
            is BrightnessLevelReceived -> {
                val connectionState = curState.connectionState
                // Brightness lives in the hardware data of a Connected state; in any other
                // connection state the reading is dropped by returning the state as it is.
                val hardwareData = when (connectionState) {
                    is ConnectionState2.Connected -> {
                        connectionState.hardwareData.copy(
                            brightnessLevel = action.brightness,
                        )
                    }
                    else -> {
                        return curState
                    }
                }
                // The updated Connected copy is passed positionally as the first argument of copy;
                // only the brightness inside hardwareData changes, and the other connection fields
                // are carried over.
                return curState.copy(
                    connectionState.copy(
                        hardwareData = hardwareData,
                        attemptNumber = curState.connectionState.attemptNumber,
                    )
                )
            }
            is HeartRateConfigReceived -> {
                // Built from the heart tracking flag alone and stored whatever the connection
                // state is, replacing the previous config.
                val hardwareConfig = HardwareConfig(action.heartTrackingEnabled)
                return curState.copy(hardwareConfig = hardwareConfig)
            }
            is HealthDataAction.HealthDataCleared -> {
                // Replaces the health data with a default-constructed HealthData instead of
                // editing the old one field by field.
                return curState.copy(healthData = HealthData())
            }

            is ScanAction.StartScan -> {
                // The scan step starts over from a Disconnected state marked as never connected,
                // dropping the current connection record; other strategies keep the current
                // connection state kind and only record the new strategy.
                if (action.braceletsFlowStrategy == ConnectionStep.ScanStep) {
                    return curState.copy(
                        connectionState = ConnectionState2.Disconnected(
                            reason = DisconnectReason.WasNotConnectYet,
                            currentBraceletsFlowStrategy = action.braceletsFlowStrategy,
                        ),
                        scanningState = ScanState.Initial,
                    )
                } else {
                    // Each ConnectionState2 variant is copied as its own type, so only the
                    // strategy changes and fields such as the device or disconnect reason stay as
                    // they were.
                    val newConnectionState = when (val connectionState = curState.connectionState) {
                        is ConnectionState2.Connected ->
                            connectionState.copy(
                                currentBraceletsFlowStrategy = action.braceletsFlowStrategy
                            )
                        is ConnectionState2.Connecting ->
                            connectionState.copy(
                                currentBraceletsFlowStrategy = action.braceletsFlowStrategy
                            )
                        is ConnectionState2.Disconnected ->
                            connectionState.copy(
                                currentBraceletsFlowStrategy = action.braceletsFlowStrategy
                            )
                    }
                    // Both branches reset the scan to Initial, so devices found by an earlier scan
                    // are discarded.
                    return curState.copy(
                        connectionState = newConnectionState,
                        scanningState = ScanState.Initial,
                    )
                }
            }

            is ConnectionAction.Connect -> {
                // Only a reconnect step counts as a new attempt: with attemptNumber 2, a
                // ReconnectStep gives 3, while any other strategy keeps 2.
                val currentReconnectionAttemptsCount =
                    when (action.braceletsFlowStrategy) {
                        ConnectionStep.ReconnectStep -> curState.connectionState.attemptNumber + 1
                        else -> curState.connectionState.attemptNumber
                    }

                // Connecting replaces whatever state was there and takes its device and strategy
                // from the action.
                return curState.copy(
                    connectionState = ConnectionState2.Connecting(
                        attemptNumber = currentReconnectionAttemptsCount,
                        bandBleDevice = action.bandBleDevice,
                        currentBraceletsFlowStrategy = action.braceletsFlowStrategy,
                    ),
                )
            }
            is ConnectionAction.FailedToConnect -> {
                // The failure code and reason from the action are kept inside the disconnect
                // reason.
                val disconnectedReason =
                    DisconnectReason.FailedToConnect(action.code, action.reason)
                // The attempt count and strategy are carried over from the previous state, so a
                // following Connect with ReconnectStep counts on from here; the scan is reset to
                // Initial.
                return curState.copy(
                    connectionState = ConnectionState2.Disconnected(
                        reason = disconnectedReason,
                        attemptNumber = curState.connectionState.attemptNumber,
                        currentBraceletsFlowStrategy = curState.connectionState.currentBraceletsFlowStrategy,
                    ),
                    scanningState = ScanState.Initial,
                )
            }
            is ConnectionAction.Established -> {
                // Hardware data is rebuilt from just the two versions on each new connection, so
                // brightness, battery and other readings from a previous connection are not
                // carried over.
                val hardwareData = HardwareData(
                    firmwareVersion = action.firmwareVersion,
                    sdkVersion = action.sdkVersion,
                )
                // Setting the success snack bar to CouldBeShown here pairs with SettingsReducer,
                // which sets it to ShouldNotBeShown once the snack bar is shown or back is pressed
                // while connected.
                return curState.copy(
                    connectionState = ConnectionState2.Connected(
                        connectedBandBleDevice = action.bandBleDevice,
                        hardwareData = hardwareData,
                        attemptNumber = curState.connectionState.attemptNumber,
                        currentBraceletsFlowStrategy = curState.connectionState.currentBraceletsFlowStrategy
                    ),
                    myBandInfoState = curState.myBandInfoState.copy(
                        successSnackBarShowOption = SnackBarShowOption.CouldBeShown
                    ),
                )
            }
            is BatteryAction.BatteryLevelReceived -> {
                val connectionState = curState.connectionState
                // Same pattern as brightness: the battery level is kept only in a Connected state
                // and is dropped otherwise.
                val hardwareData = when (connectionState) {
                    is ConnectionState2.Connected -> {
                        connectionState.hardwareData.copy(
                            batteryLevel = action.batteryLevel,
                        )
                    }
                    else -> {
                        return curState
                    }
                }


                return curState.copy(
                    connectionState.copy(
                        hardwareData = hardwareData,
                        attemptNumber = curState.connectionState.attemptNumber,
                    )
                )
            }
            is BandAction2.ChargingStatusReceived -> {
                val connectionState = curState.connectionState
                // Charging status follows the same Connected-only rule; this copy leaves
                // attemptNumber as the connected state already holds it.
                val hardwareData = when (connectionState) {
                    is ConnectionState2.Connected -> {
                        connectionState.hardwareData.copy(
                            chargeStatus = action.chargeStatus,
                        )
                    }
                    else -> {
                        return curState
                    }
                }
                return curState.copy(
                    connectionState.copy(
                        hardwareData = hardwareData,
                    )
                )
            }
            is HealthDataAction.HealthDataReceived -> {
                // Every field comes from the daily data, so the whole health record is replaced
                // rather than merged with the previous one.
                val healthData = HealthData(
                    dailySteps = action.dailyHealthData.dailySteps,
                    dailySleep = action.dailyHealthData.dailySleep,
                    dailyHeartRate = action.dailyHealthData.dailyHeartRate,
                    dailyHrv = action.dailyHealthData.dailyHrv,
                    lastSync = action.dailyHealthData.lastSync
                )

                return curState.copy(
                    healthData = healthData
                )
            }
            is ScanAction.ScanStopped -> {
                // Keeps the devices the current scan state lists, whichever kind it is, so the
                // list survives after scanning stops.
                return curState.copy(scanningState = ScanState.Stopped(curState.scanningState.foundDevices))
            }
            is ScanAction.ScanStarted -> {
                // A new scan always begins with no found devices.
                return curState.copy(scanningState = ScanState.Scanning(emptySet()))
            }
            is ScanAction.ScanCanceled -> {
                // Cancelling drops both the scanning status and the devices found so far.
                return curState.copy(scanningState = ScanState.Initial)
            }
            is ConnectionAction.Disconnected -> {
                // Besides recording the reason, disconnecting resets the sync state to Initial, so
                // a sync left Started stops accepting source updates.
                return curState.copy(
                    connectionState = ConnectionState2.Disconnected(
                        reason = action.reason,
                        attemptNumber = curState.connectionState.attemptNumber,
                        currentBraceletsFlowStrategy = curState.connectionState.currentBraceletsFlowStrategy,
                    ),
                    healthDataSyncState = SyncState.Initial,
                )
            }
            is ScanAction.FoundBracelets -> {
                // A stopped scan keeps its list; otherwise the found device is added and scanning goes on
                val newScanningState = when (val curScanningState = curState.scanningState) {
                    is ScanState.Initial -> ScanState.Scanning(curScanningState.foundDevices + action.bandBleDevice)
                    is ScanState.Scanning -> ScanState.Scanning(curScanningState.foundDevices + action.bandBleDevice)
                    is ScanState.Stopped -> ScanState.Stopped(curScanningState.foundDevices)
                }
                return curState.copy(
                    scanningState = newScanningState
                )
            }
            is ResetReconnectionAttempts -> {
                // Only the attempt count is zeroed; each variant keeps its kind and its other
                // fields, so a later ReconnectStep counts from 1.
                val newConnectionState = when (val connectionState = curState.connectionState) {
                    is ConnectionState2.Connected -> {
                        connectionState.copy(attemptNumber = 0)
                    }
                    is ConnectionState2.Connecting -> {
                        connectionState.copy(attemptNumber = 0)
                    }
                    is ConnectionState2.Disconnected -> {
                        connectionState.copy(attemptNumber = 0)
                    }
                }
                return curState.copy(
                    connectionState = newConnectionState
                )
            }
            is SetBandLanguage -> {
                // The locale from the action is converted with toBandLanguage before it is stored
                // in the debug state.
                return curState.copy(
                        bandDebugState = curState.bandDebugState.copy(
                            bandLanguage = action.locale.toBandLanguage()
                        )
                    )

            }
            is SetTargetSteps -> {
                // Target steps are recorded as Loaded with the value from the action.
                return curState.copy(
                    bandDebugState = curState.bandDebugState.copy(
                        targetStepsState = StepsLoadState.Loaded(action.targetSteps)
                    )
                )
            }
            is SedentaryReminderConfigReceived -> {
                // The reminder settings replace the whole previous reminder state, and only while
                // Connected; in any other state the same connection state goes into the new copy.
                val newConnectionState = when (val connectionState = curState.connectionState) {
                    is ConnectionState2.Connected -> {
                        connectionState.copy(
                            hardwareData = connectionState.hardwareData.copy(
                                sedentaryReminderState = BandSedentaryReminderState(
                                    isEnabled = action.isEnabled,
                                    intervalMinutes = action.intervalMinutes,
                                    startTime = action.start,
                                    endTime = action.end,
                                )
                            ),
                            attemptNumber = curState.connectionState.attemptNumber,
                        )
                    }
                    else -> {
                        connectionState
                    }
                }
                return curState.copy(
                    connectionState = newConnectionState
                )
            }
            is SetDisplayTimeout -> {
                // Unlike the other hardware branches, a non-Connected state here falls through the
                // empty else to the final return instead of returning early.
                when (val connectionState = curState.connectionState) {
                    is ConnectionState2.Connected -> {
                        return curState.copy(
                            connectionState = connectionState.copy(
                                hardwareData = connectionState.hardwareData.copy(
                                    displayTimeout = action.timeout
                                ),
                                attemptNumber = curState.connectionState.attemptNumber,
                            )
                        )
                    }
                    else -> {
                    }
                }
            }
            is FindBandStarted -> {
                // The three find band progress actions map one to one onto the steps option:
                // Started, Finished and Failed set WorkWithStepsStarted, WorkWithStepsFinished and
                // WorkWithStepsFailed.
                return curState.copy(
                    myBandInfoState = curState.myBandInfoState.copy(
                        currentWorkWithStepsOption = StepsState.WorkWithStepsStarted
                    )
                )
            }
            is FindBandFinished -> {
                return curState.copy(
                    myBandInfoState = curState.myBandInfoState.copy(
                        currentWorkWithStepsOption = StepsState.WorkWithStepsFinished
                    )
                )
            }
            is FindBandFailed -> {
                return curState.copy(
                    myBandInfoState = curState.myBandInfoState.copy(
                        currentWorkWithStepsOption = StepsState.WorkWithStepsFailed
                    )
                )
            }
        }
        // Reached by actions with no branch and by branches that leave the state alone; the same
        // instance is returned.
        return curState
    }
}
