/*
 * Turns the global state into the band settings screen state, or registers a network-status
 * handler on a builder block, as chosen by the kind given at construction. The mapping path first
 * reads the bracelet, feature-flag, user and locale slices. It then builds values that every
 * result shares: the page title, the screen-viewed action and the formatted steps goal. The
 * connection status chooses between a Connected state, which holds every hardware field and click
 * action, and a Disconnected state, which holds only the title and screen-viewed action. Each call
 * wraps every action in a new ActionFlow.
 */
package band.settings

import actions.ActionFlow
import app.band.state.ConnectionState2 as ConnectionStatus
import app.band.state.FirmwareUpdateState
import app.chat.factory.GlobalState
import app.factories6.FeatureAccessStateFactory
import bandsettingsmapper.BandConnectionStateScreenViewed
import app.bracelets.mapping.PelviVanMapperDependencies
import bandsettingsmapper.BrightnessChangeAction
import bandsettingsmapper.DisplayTimeoutClickAction
import bandsettingsmapper.FindBandClickAction
import bandsettingsmapper.ForceEndAnimation
import bandsettingsmapper.ForceStartAnimation
import bandsettingsmapper.NameClickAction
import bandsettingsmapper.StepGoalClickAction
import bandsettingsmapper.UpdateFirmwareClickAction
import com.jalvivo.obvibex.domainbracelets.model.resultModels.ChargeStatus
import com.jalvivo.obvibex.featureflags.domain.model.Feature
import com.jalvivo.workoutme.R
import devicesettings.LocaleSettingsState
import format.NumberFormatter
import profilesync.LoadState
import profilesync.NetworkStatusHandler
import profilesync.UserAnalyticsSideEffects
import app.miberio.dsl.InStateBuilderBlock
import java.util.Locale
import redux.ReduxAction

/**
 * kind 0 maps GlobalState to a band settings view state using PelviVanMapperDependencies. Any
 * other kind registers NetworkStatusHandler on an InStateBuilderBlock. payload and the argument
 * are cast unchecked, so a mismatched pair throws ClassCastException.
 */
class ViewStateMapper(private val kind: Int, private val payload: Any) : Function1<Any, Any> {
    /**
     * Every branch returns: kind 0 returns a BandConnectionState and any other kind returns Unit,
     * so callers cast the result by kind.
     */
    override operator fun invoke(it: Any): Any {
        when (kind) {
            0 -> {
                val dependencies = payload as PelviVanMapperDependencies
                val globalState = it as GlobalState

                val bracelets = globalState.braceletsState
                // Built from the whole global state and asked below about the sedentary reminder
                // and find-band features.
                val featureFlags = FeatureAccessStateFactory.create(globalState)
                val userSettings = globalState.userState.userPropertiesState
                val localeSettings = globalState.deviceSettingsState.localeSettingsState

                val connectionState = bracelets.connectionState

                // The title is shared by both the Connected and Disconnected results.
                val page = dependencies.resourceProvider.getString(R.string.bracelets_my_band_general_settings)

                val firmwareUpdateState = bracelets.firmwareUpdateState
                // LocalReadyForLoading, Available and BackendUpdateReady count as an available
                // update, while Failed counts only while the band is connected, so a failed update
                // on a disconnected band shows none. Any other state gives false.
                val hasAvailableFirmwareUpdate = when (firmwareUpdateState) {
                    is FirmwareUpdateState.LocalReadyForLoading,
                    is FirmwareUpdateState.Available -> true
                    is FirmwareUpdateState.Failed -> connectionState is ConnectionStatus.Connected
                    is FirmwareUpdateState.BackendUpdateReady -> true
                    else -> false
                }

                // Passed as the firmware-update-enabled flag of the Connected state.
                val firmwareUpdateEnabled = bracelets.firmwareUpdateConfig.hasPartialUpdate

                // Available and Failed carry the version directly, and BackendUpdateReady takes it
                // from its update model. LocalReadyForLoading counts as available above but gives
                // null here.
                val availableFirmwareVersion =
                    when (val firmwareState = firmwareUpdateState) {
                        is FirmwareUpdateState.Available -> firmwareState.availableVersion
                        is FirmwareUpdateState.Failed -> firmwareState.availableVersion
                        is FirmwareUpdateState.BackendUpdateReady -> firmwareState.updateModel.version
                        else -> null
                    }

                // This one action is passed to the Disconnected state, and when connected also to
                // the find-band props, the brightness props and the Connected state itself.
                val screenViewed = ActionFlow(
                    null,
                    BandConnectionStateScreenViewed(
                        dependencies,
                        hasAvailableFirmwareUpdate,
                        availableFirmwareVersion
                    )
                )

                // Null unless the user properties are Loaded; stepsGoal then stays null as well.
                val user = ((userSettings as? LoadState.Loaded)?.user)

                val stepsGoal = user?.run {
                    // A custom locale wins; otherwise the JVM default locale is used.
                    val locale: Locale = when (localeSettings) {
                        is LocaleSettingsState.CustomLocale -> localeSettings.locale
                        else -> Locale.getDefault()
                    }

                    NumberFormatter.formatGroupedNumber(targetStepsCount, locale)
                }

                // Connecting maps to the same Disconnected state as Disconnected.
                return when (connectionState) {
                    is ConnectionStatus.Connected -> {
                        val hardwareData = connectionState.hardwareData
                        val macAddress = connectionState.connectedBandBleDevice.macAddress
                        val firmwareVersion = hardwareData.firmwareVersion
                        val brightnessLevel = hardwareData.brightnessLevel
                        // Stored inverted, so a config with tracking enabled gives false.
                        val isHeartRateTrackingDisabled = !bracelets.hardwareConfig.heartRateTrackingEnabled
                        // Any charge status other than NOT_CHARGING counts as charging.
                        val isCharging = hardwareData.chargeStatus != ChargeStatus.NOT_CHARGING
                        // With the flag off, the reminder is disabled whatever the band reports.
                        // With the flag on, a null band setting shows as off.
                        val sedentaryReminderState = if (featureFlags.isFeatureAvailable(Feature.SEDENTARY_REMINDER))
                            SedentaryReminderState.SedentaryReminderActive(
                                isEnabled = connectionState.hardwareData.sedentaryReminderState.isEnabled
                                    ?: false
                            )
                        else
                            SedentaryReminderState.SedentaryReminderDisabled
                        // Without a loaded user, the step goal is disabled rather than shown
                        // empty.
                        val stepGoalState = stepsGoal?.let { StepGoalState.StepGoalActive(it) }
                            ?: StepGoalState.StepGoalDisabled
                        val stepGoalClick = ActionFlow(null, StepGoalClickAction(dependencies))
                        val findBandEnabled = featureFlags.isFeatureAvailable(Feature.FIND_BAND)
                        // Reuses screenViewed and adds separate actions that force the animation
                        // to start and to end.
                        val findBandProps = FindBandProps(
                            screenViewed,
                            ActionFlow(null, ForceStartAnimation(dependencies)),
                            ActionFlow(null, ForceEndAnimation(dependencies))
                        )
                        val findBandClick = ActionFlow(null, FindBandClickAction(dependencies))
                        // The click action captures the version computed above, which may be null.
                        val updateFirmwareClicked = ActionFlow(
                            null,
                            UpdateFirmwareClickAction(dependencies, availableFirmwareVersion)
                        )
                        val brightnessProps = BrightnessProps(
                            screenViewed,
                            ActionFlow(null, BrightnessChangeAction(dependencies))
                        )
                        val nameClick = ActionFlow(null, NameClickAction(dependencies))
                        // The result is not used; the animation scale passed below is always 1f.
                        dependencies.environmentProvider.environment
                        val displayTimeout = hardwareData.displayTimeout
                        val displayTimeoutClick = ActionFlow(null, DisplayTimeoutClickAction(dependencies))
                        // Arguments are positional, so their order must match the Connected
                        // constructor's parameters.
                        BandConnectionState.Connected(
                            macAddress,
                            firmwareVersion,
                            brightnessLevel,
                            isHeartRateTrackingDisabled,
                            sedentaryReminderState,
                            stepGoalState,
                            hasAvailableFirmwareUpdate,
                            page,
                            findBandEnabled,
                            findBandProps,
                            findBandClick,
                            stepGoalClick,
                            updateFirmwareClicked,
                            brightnessProps,
                            nameClick,
                            isCharging,
                            screenViewed,
                            1.0f,
                            firmwareUpdateEnabled,
                            displayTimeout,
                            displayTimeoutClick
                        )
                    }
                    is ConnectionStatus.Disconnected,
                    is ConnectionStatus.Connecting -> BandConnectionState.Disconnected(
                        page,
                        screenViewed
                    )
                }
            }
            else -> {
                val sideEffects = payload as UserAnalyticsSideEffects
                // Only the raw type is checked at runtime, so wrong type arguments cause no
                // failure at this cast.
                val builder = it as InStateBuilderBlock<GlobalState, GlobalState, ReduxAction>
                builder.addUnordered(NetworkStatusHandler(sideEffects))
                // Returning Unit satisfies the Any return type of invoke.
                return Unit
            }
        }
    }
}
