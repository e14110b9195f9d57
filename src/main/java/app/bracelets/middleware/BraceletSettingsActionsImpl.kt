/*
 * Turns the bracelet store's settings requests into calls on injected use cases, and turns read
 * results back into dispatched store actions. Several methods first check that the BraceletsState
 * connection is Connected and otherwise return without doing anything, while the rest call their
 * use case unconditionally. Write paths take values either from their arguments or from the
 * hardware data already held in the connected state. They report outcomes only through logging,
 * analytics or a follow-up action. The alias members at the end forward action-named calls to
 * these methods.
 */
package app.bracelets.middleware

import com.jalvivo.obvibex.domainhardwaremodel.device.band.BandType
import analytics8.BraceletAnalytics as BraceletsAnalyticsContract
import analytics.bracelet.BandAction2.DisplayTimeoutAction
import analytics.bracelet.BandAction2.SettingsAction.BrightnessLevelReceived
import analytics.bracelet.BandAction2.SettingsAction.HeartRateConfigReceived
import analytics.bracelet.BandAction2.SettingsAction.SetHeartRateMeasurement
import analytics.bracelet.BandAction2.SettingsAction.SetHrvMeasurement
import analytics.bracelet.BandAction2.SettingsAction.UpdateSedentaryReminderConfig
import app.bracelet.SettingsActions
import app.band.state.BraceletsState
import app.band.state.ConnectionState2 as ConnectionState
import app.bracelets.BraceletsDataQuery
import app.bracelets.CheckConnectionUseCase
import app.bracelets.EnableSedentaryReminderAction
import app.bracelets.GetBraceletsUseCase
import app.bracelets.ObserveBandStateUseCase
import app.bracelets.SetBandDistanceMeasurementAction
import app.bracelets.SetBandLanguageUseCase
import app.bracelets.SetBooleanAction
import app.bracelets.SetBraceletUseCase
import app.bracelets.SetBrightnessLevelUseCase
import app.bracelets.SetHeartRateMeasurementUseCase
import app.bracelets.SetHrvMeasurementUseCase
import app.bracelets.SetVibrationLevelUseCase
import app.bracelets.BrightnessLevelToInnerStoreRequest as BrightnessLevelRequest
import app.bracelets.DisplayTimeoutToInnerStoreRequest
import app.bracelets.EnableSedentaryReminderRequest
import app.bracelets.ScreenLightOnWristTurnRequest
import app.bracelets.SetBandDistanceMeasurementRequest
import app.bracelets.SetBandLanguageRequest
import app.bracelets.SetHeartRateMeasurementRequest
import app.bracelets.SetHrvMeasurementRequest
import app.bracelets.SetTargetSleepRequest
import app.bracelets.TargetStepsRequest
import app.sedentary.SitData
import logging.Logger
import app.dalnolor.prefs.DalnoLorPrefs
import app.redux.ActionDispatcher
import java.util.Locale

/**
 * Each method uses one injected use case, and nothing is stored between calls. Callers therefore
 * see results only as actions on actionDispatcher, log lines or analytics events.
 */
class BraceletSettingsActionsImpl(
    private val setBandDistanceMeasurementSystemUseCase: SetBandDistanceMeasurementAction,
    private val preferences: DalnoLorPrefs,
    private val enableSedentaryReminderUseCase: EnableSedentaryReminderAction,
    private val getBrightnessLevelUseCase: ObserveBandStateUseCase,
    private val setBrightnessLevelUseCase: SetBrightnessLevelUseCase,
    private val setDisplayTimeoutUseCase: SetVibrationLevelUseCase,
    private val getDisplayTimeoutUseCase: BraceletsDataQuery,
    private val setTargetStepsUseCase: CheckConnectionUseCase,
    private val setTargetSleepUseCase: SetBraceletUseCase,
    private val setHeartMeasurementUseCase: SetHeartRateMeasurementUseCase,
    private val setHrvMeasurementUseCase: SetHrvMeasurementUseCase,
    private val setBandLanguageUseCase: SetBandLanguageUseCase,
    private val setScreenLightOnWristTurnUseCase: SetBooleanAction,
    private val getBandConfigUseCase: GetBraceletsUseCase,
    private val actionDispatcher: ActionDispatcher,
    private val analytics: BraceletsAnalyticsContract,
) : SettingsActions {

    override suspend fun loadLocale(locale: Locale) {
        // The result boolean separates a band refusal from an error. True logs the change and
        // records analytics, false logs only, and a failure logs its message without being
        // rethrown.
        setBandLanguageUseCase.execute(SetBandLanguageRequest(locale))
            .onSuccess {
                if (it) {
                    Logger.tag("BraceletLog")
                    Logger.log("Set language success!: [$locale]")
                    analytics.setBandLanguage(locale)
                } else {
                    Logger.tag("BraceletLog")
                    Logger.log("Set language failed!")
                }
            }
            .onFailure {
                Logger.tag("BraceletLog")
                Logger.log("Set language error: [${it.message}]")
            }
    }

    override suspend fun loadUserPreferences(state: BraceletsState) {
        // The brightness read happens only while connected. A failed read dispatches nothing, so
        // the store keeps its previous brightness.
        if (state.connectionState !is ConnectionState.Connected) return

        getBrightnessLevelUseCase.execute()
            .onSuccess { actionDispatcher.dispatch(BrightnessLevelReceived(it, false)) }
    }

    override suspend fun saveUserPreference(state: BraceletsState, targetSleep: Int) {
        if (state.connectionState is ConnectionState.Connected) {
            // When the band is not connected, the target sleep is dropped without any request.
            setTargetSleepUseCase.execute(SetTargetSleepRequest(targetSleep))
        }
    }

    override suspend fun setSettingsValues(
        isEnabled: Boolean,
        fromHour: Int,
        toHour: Int,
        inactiveMinutes: Int,
    ) {
        // The SitData goes through checkSitData by `also`, so that call's result is discarded and
        // the same SitData is passed to `of`. stepGoal is fixed at 65000 whatever the caller
        // passes.
        SitData(
            isEnabled = isEnabled,
            startHour = fromHour,
            endHour = toHour,
            interval = inactiveMinutes,
            stepGoal = 65000,
        )
            .also(EnableSedentaryReminderRequest::checkSitData)
            .let(EnableSedentaryReminderRequest::of)
            .let { enableSedentaryReminderUseCase.execute(it) }
        // This runs once execute has returned, whatever it returned, so the store is told to
        // refresh the sedentary config even when the write did not succeed.
        actionDispatcher.dispatch(UpdateSedentaryReminderConfig)
    }

    override suspend fun loadSettingsForSource(state: ConnectionState.Connected) {
        getBandConfigUseCase.execute().onSuccess { info ->
            // Measurement counts as enabled when the band does not report it
            val isHrvChecked = info.pulseMeasurement ?: true
            // One value drives both the heart rate config and the measurement request. For
            // example, a band reporting pulseMeasurement = false dispatches enable = false with a
            // 1-minute interval.
            actionDispatcher.dispatch(HeartRateConfigReceived(heartTrackingEnabled = isHrvChecked))
            actionDispatcher.dispatch(SetHeartRateMeasurement(enable = isHrvChecked, intervalInMins = 1))
            // Only V_106 bands also get an HRV request, and it always uses a 5-minute interval.
            if (state.connectedBandBleDevice.bandType == BandType.V_106) {
                actionDispatcher.dispatch(SetHrvMeasurement(enable = isHrvChecked, intervalInMins = 5))
            }
        }
    }

    override suspend fun saveSettingValue(enabledHrv: Boolean, intervalHrv: Int) {
        // Both arguments go to the band unchanged, and the use case result is ignored.
        setHrvMeasurementUseCase.execute(SetHrvMeasurementRequest(enabledHrv, intervalHrv))
    }

    override suspend fun loadSettings(state: BraceletsState) {
        if (state.connectionState is ConnectionState.Connected) {
            // The timeout written is the one already in the connected hardware data, not a value
            // supplied by the caller.
            DisplayTimeoutToInnerStoreRequest.of(state.connectionState.hardwareData.displayTimeout).let {
                setDisplayTimeoutUseCase.execute(it)
            }
        }
    }

    override suspend fun setSettingEnabled(state: BraceletsState, isEnabled: Boolean) {
        if (state.connectionState !is ConnectionState.Connected) return
        // Inside this block, brightnessLevel is the hardware data's own value. The band is sent
        // the brightness the store already holds.
        with(state.connectionState.hardwareData) {
            setBrightnessLevelUseCase.execute(BrightnessLevelRequest.create(brightnessLevel))
            // isEnabled only controls the analytics tap event. The brightness request is sent
            // either way.
            if (isEnabled) {
                analytics.sendAnalyticBandBrightnessTapEvent(brightness = brightnessLevel)
            }
        }
    }

    override suspend fun fetchSettings(state: BraceletsState) {
        if (state.connectionState !is ConnectionState.Connected) return

        // A failed timeout read dispatches nothing, so only a successful read updates the store.
        getDisplayTimeoutUseCase.execute()
            .onSuccess { actionDispatcher.dispatch(DisplayTimeoutAction.SetDisplayTimeout(it)) }
    }

    override suspend fun updateSetting(intervalInMinutes: Int, isEnabled: Boolean) {
        setHeartMeasurementUseCase.execute(
            SetHeartRateMeasurementRequest(isEnabled, intervalInMinutes)
        ).onSuccess { isSet ->
            if (isSet) {
                actionDispatcher.dispatch(HeartRateConfigReceived(heartTrackingEnabled = isEnabled))
            }
        }
    }

    override suspend fun saveSettings(state: BraceletsState) {
        if (state.connectionState is ConnectionState.Connected) {
            // The request carries the negation of isNotificationsEnabled. For example, a stored
            // true sends of(false).
            setBandDistanceMeasurementSystemUseCase.execute(SetBandDistanceMeasurementRequest.of(!preferences.isNotificationsEnabled))
        }
    }

    override suspend fun setSettingsFlag(isEnabled: Boolean) {
        // The result handling follows loadLocale, but no analytics event is recorded here.
        setScreenLightOnWristTurnUseCase.execute(ScreenLightOnWristTurnRequest.create(isEnabled))
            .onSuccess {
                if (it) {
                    Logger.tag("BraceletLog")
                    Logger.log("Set screen light on turn success!: [$isEnabled]")
                } else {
                    Logger.tag("BraceletLog")
                    Logger.log("Set screen light on turn failed! [$isEnabled]")
                }
            }
            .onFailure {
                Logger.tag("BraceletLog")
                Logger.log("Set screen light on turn failed: [${it.message}]")
            }
    }

    override suspend fun updateSettingValue(state: BraceletsState, targetSteps: Int) {
        if (state.connectionState is ConnectionState.Connected) {
            // When the band is not connected, the step target is dropped without any request.
            setTargetStepsUseCase.execute(TargetStepsRequest.create(targetSteps))
        }
    }

    // The store's pieces call these under the names their actions give; each runs the matching
    // member above.

    override suspend fun setTargetSleep(state: BraceletsState, sleepMinutes: Int) = saveUserPreference(state, sleepMinutes)

    override suspend fun setTargetSteps(state: BraceletsState, targetSteps: Int) = updateSettingValue(state, targetSteps)

    override suspend fun onSettingsBack(state: BraceletsState) = saveSettings(state)

    override suspend fun updateDisplayTimeout(state: BraceletsState) = loadSettings(state)

    /**
     * shouldSendAnalytics becomes setSettingEnabled's isEnabled, so it decides only whether the
     * tap event is sent.
     */
    override suspend fun onBrightnessLevelReceived(state: BraceletsState, shouldSendAnalytics: Boolean) =
        setSettingEnabled(state, shouldSendAnalytics)

    override suspend fun setScreenLightOnWristTurn(enabled: Boolean) = setSettingsFlag(enabled)

    /**
     * Requesting brightness goes through loadUserPreferences, so the answer arrives later as a
     * dispatched BrightnessLevelReceived action rather than a return value.
     */
    override suspend fun requestBrightnessLevel(state: BraceletsState) = loadUserPreferences(state)

    /**
     * The display timeout comes back the same way, as a dispatched SetDisplayTimeout action.
     */
    override suspend fun requestDisplayTimeout(state: BraceletsState) = fetchSettings(state)
}
