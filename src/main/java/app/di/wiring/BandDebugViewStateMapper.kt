/*
 * Builds the bands debug screen state from the global store state, and wires each screen callback
 * to an action sent through the injected dispatcher. The mapper is itself a function from
 * GlobalState to screen state, so a caller invokes it again for each new state. Each call picks
 * one of three variants. Unassigned is used when no loaded, non-empty hardware assignment exists;
 * otherwise Disconnected or Connected follows the bracelet connection state. All variants share
 * the same localized simulator scenario lists and send scenario choices through
 * dispatchBandAction. Only Connected carries device info and the nested settings sub-screens.
 */
package app.di.wiring

import analytics.bracelet.BandAction2.SettingsAction.SetHeartRateMeasurement
import analytics.bracelet.BandAction2.SettingsAction.SetHrvMeasurement
import analytics.bracelet.PelviVanAction.OpenBandLanguageScreen
import analytics.bracelet.PelviVanAction.OpenFirmwareUpdateScreen
import analytics.bracelet.PelviVanAction.OpenHRStatsPanelScreen
import analytics.bracelet.PelviVanAction.OpenHrvPanelScreen
import analytics.bracelet.PelviVanAction.OpenPulseIntervalScreen
import analytics.bracelet.PelviVanAction.OpenSleepStatsPanelScreen
import analytics.bracelet.PelviVanAction.OpenStepGoalScreen
import analytics.bracelet.PelviVanAction.RequestBandConfig
import analytics.bracelet.PelviVanAction.SendTestNotification
import analytics.bracelet.PelviVanAction.SetBandLanguage
import analytics.bracelet.PelviVanAction.SetBandType
import analytics.bracelet.PelviVanAction.SetTargetSteps
import analytics.bracelet.BraceletScreenEvent.BackClicked
import analytics.bracelet.DisableSimulator as DisableSimulatorAction
import analytics.bracelet.BraceletAction.SetupMode
import analytics.bracelet.SimulatorCommand.DisableSimulatorCommand
import app.band.state.BandActionCreators
import app.band.state.ConnectionState2
import app.band.state.SimpleOption
import app.band.state.StepsLoadState
import app.briteno.BandConnectionScenario
import app.chat.factory.GlobalState
import app.firmware.FirmwareUpdateActionCreators
import app.firmware.enableFirmwareSimulatorAction
import app.firmware3.FirmwareUpdateEvent
import app.locale.formatting.LocalizedStrings
import activation.ActivationState
import debugpanel.DebugPanelAction.DebugPanelOpened
import hardware.intent.SimulatorAction.DisableSimulator
import hardware.state.AssignedHardwareState
import hardware.state.HardwareStateReducer
import band.debug.BandDebugInfoState
import band.debug.BandLanguageViewState
import band.debug.OnboardingFlowViewState
import band.debug.PulseIntervalViewState
import band.debug.SendNotificationViewState
import band.debug.SimulatorScenario
import band.debug.BandDebugScreenHolder as SimulatorScreenState
import band.debug.StepGoalViewState
import app.redux.ActionDispatcher
import actions.ActionFlow
import com.jalvivo.obvibex.domainbracelets.model.BandLanguage
import com.jalvivo.obvibex.domainbracelets.model.firmwareupdate.FirmwareUpdatingStage
import com.jalvivo.obvibex.domainbracelets.model.activation.ActivationErrorType
import com.jalvivo.obvibex.domainhardwaremodel.device.HardwareType
import com.jalvivo.obvibex.domainhardwaremodel.device.band.BandType
import com.jalvivo.obvibex.reduxcore.debug.DebugPanelFeature
import com.jalvivo.workoutme.R

/**
 * Implements the function type directly, so it can be passed wherever a state-to-screen mapper is
 * expected. It holds nothing but the string source and the dispatcher, so every call builds fresh
 * scenario lists and callbacks.
 */
internal class BandDebugViewStateMapper(
    private val localizationProvider: LocalizedStrings,
    private val actionDispatcher: ActionDispatcher
) : (GlobalState) -> SimulatorScreenState {

    /**
     * The callbacks built here close over braceletsState as read at mapping time. A scenario
     * picked on a screen built before the band type changed is dispatched with the older band type
     * until the mapper runs again on newer state.
     */
    override fun invoke(globalState: GlobalState): SimulatorScreenState {
        val braceletsState = globalState.braceletsState
        val hardwareState = globalState.hardwareState
        // Any assignment state other than Loaded yields null here, so it takes the Unassigned
        // branch just like an empty Loaded list.
        val assignedHardware =
            (hardwareState.assignedHardwareState as? AssignedHardwareState.Loaded)?.items
        // The non-empty check guarantees that first() in the Connected branch finds an element
        // instead of throwing NoSuchElementException.
        if (assignedHardware != null && assignedHardware.isNotEmpty()) {
            // The when is used as a value without an else, so it must cover every ConnectionState2
            // case; a new case has to be mapped here before this compiles.
            return when (val connectionState = braceletsState.connectionState) {
                is ConnectionState2.Connecting, is ConnectionState2.Disconnected -> {
                    // Connecting is shown exactly like Disconnected: simulator controls, band type
                    // choice and the onboarding switch, with no device info.
                    SimulatorScreenState.Disconnected(
                        title = DebugPanelFeature.BANDS.title,
                        screenViewed = ActionFlow {
                            // The same DebugPanelOpened dispatch appears in all three variants, so
                            // the opening of the BANDS feature is reported whatever the connection
                            // state.
                            actionDispatcher.dispatch(DebugPanelOpened(DebugPanelFeature.BANDS))
                        },
                        backClicked = ActionFlow {
                            // BackClicked is dispatched with null here and in every other back
                            // callback of this mapper.
                            actionDispatcher.dispatch(BackClicked(null))
                        },
                        briteNoScenarios = connectionStatusItems(),
                        hardwareSimulatorScenarios = activationStatusItems(),
                        firmwareUpdateSimulatorScenarios = firmwareStatusItems(),
                        simulatorScenarioSelected = ActionFlow { scenario ->
                            dispatchBandAction(scenario, braceletsState.bandDebugState.bandType)
                        },
                        briteNoDisabled = ActionFlow {
                            // Each simulator group has its own disable action; this one pairs with
                            // the BriteNo connection list from connectionStatusItems.
                            actionDispatcher.dispatch(DisableSimulatorCommand)
                        },
                        hardwareSimulatorDisabled = ActionFlow {
                            // This DisableSimulator is the hardware intent type, kept apart from
                            // the analytics type of the same simple name.
                            actionDispatcher.dispatch(DisableSimulator)
                        },
                        firmwareUpdateSimulatorDisabled = ActionFlow {
                            // DisableSimulatorAction is an import alias for the analytics
                            // DisableSimulator, needed because both types would otherwise share
                            // one simple name in this file.
                            actionDispatcher.dispatch(DisableSimulatorAction)
                        },
                        bandType = braceletsState.bandDebugState.bandType,
                        bandTypeSelected = ActionFlow { bandType ->
                            actionDispatcher.dispatch(SetBandType(bandType))
                        },
                        onboardingFlowViewState = mapToOnboardingFlowViewState(braceletsState.onboardingFlow),
                    )
                }
                is ConnectionState2.Connected -> {
                    // Reached only with a non-empty assignment and a Connected state. The branch
                    // smart-casts connectionState, which lets BandDebugInfoState read firmware
                    // version, battery level and MAC address from it. The batch comes from the
                    // first assigned hardware item.
                    SimulatorScreenState.Connected(
                        title = DebugPanelFeature.BANDS.title,
                        screenViewed = ActionFlow {
                            actionDispatcher.dispatch(DebugPanelOpened(DebugPanelFeature.BANDS))
                        },
                        backClicked = ActionFlow {
                            actionDispatcher.dispatch(BackClicked(null))
                        },
                        briteNoScenarios = connectionStatusItems(),
                        hardwareSimulatorScenarios = activationStatusItems(),
                        firmwareUpdateSimulatorScenarios = firmwareStatusItems(),
                        simulatorScenarioSelected = ActionFlow { scenario ->
                            dispatchBandAction(scenario, braceletsState.bandDebugState.bandType)
                        },
                        briteNoDisabled = ActionFlow {
                            actionDispatcher.dispatch(DisableSimulatorCommand)
                        },
                        hardwareSimulatorDisabled = ActionFlow {
                            actionDispatcher.dispatch(DisableSimulator)
                        },
                        firmwareUpdateSimulatorDisabled = ActionFlow {
                            actionDispatcher.dispatch(DisableSimulatorAction)
                        },
                        bandType = braceletsState.bandDebugState.bandType,
                        bandTypeSelected = ActionFlow { bandType ->
                            actionDispatcher.dispatch(SetBandType(bandType))
                        },
                        bandDebugInfoState = BandDebugInfoState(
                            firmwareVersion = connectionState.hardwareData.firmwareVersion,
                            macAddress = connectionState.connectedBandBleDevice.macAddress,
                            batch = assignedHardware.first().batchData.batch,
                            batteryLevel = connectionState.hardwareData.batteryLevel,
                        ),
                        onboardingFlowViewState = mapToOnboardingFlowViewState(braceletsState.onboardingFlow),
                        sendNotificationViewState = SendNotificationViewState(
                            sendButtonClicked = ActionFlow { text ->
                                if (text.isNotEmpty()) actionDispatcher.dispatch(
                                    SendTestNotification(text)
                                )
                            }
                        ),
                        bandLanguageViewState = BandLanguageViewState(
                            availableLanguages = BandLanguage.entries,
                            selectedLanguage = braceletsState.bandDebugState.bandLanguage,
                            saveButtonClicked = ActionFlow { language ->
                                actionDispatcher.dispatch(SetBandLanguage(language.locale))
                            },
                            backButtonClicked = ActionFlow {
                                // Back from the language sub-screen sends the same action as the
                                // main back button. Saving a language, handled just above,
                                // dispatches only its locale, not the enum value.
                                actionDispatcher.dispatch(BackClicked(null))
                            }
                        ),
                        stepGoalViewState = StepGoalViewState(
                            saveButtonClicked = ActionFlow { targetSteps ->
                                actionDispatcher.dispatch(
                                    SetTargetSteps(targetSteps.toIntOrNull() ?: 0)
                                )
                            },
                            backButtonClicked = ActionFlow {
                                // The step field shows an empty string while targetStepsState is
                                // Initial, and the loaded number otherwise. On save, "12000" is
                                // sent as 12000, while "" or "12k" fall back to 0 through
                                // toIntOrNull.
                                actionDispatcher.dispatch(BackClicked(null))
                            },
                            targetSteps = when (val state =
                                braceletsState.bandDebugState.targetStepsState) {
                                is StepsLoadState.Initial -> ""
                                is StepsLoadState.Loaded -> state.targetSteps.toString()
                            },
                        ),
                        pulseIntervalViewState = PulseIntervalViewState(
                            isEnabled = braceletsState.hardwareConfig.heartRateTrackingEnabled,
                            pulseIntervalMin = braceletsState.bandDebugState.bandConfig.pulseMeasurementInterval.toString(),
                            pulseIntervalEnabled = ActionFlow { newInterval ->
                                val pulseInterval = newInterval.toIntOrNull() ?: 0
                                // Enabling parses the typed interval, so "15" gives 15 and "abc"
                                // gives 0. The same number is then used for both heart rate and
                                // HRV measurement.
                                actionDispatcher.dispatch(
                                    SetHeartRateMeasurement(
                                        true,
                                        pulseInterval
                                    )
                                )
                                // HRV is switched on together with heart rate, using the identical
                                // interval.
                                actionDispatcher.dispatch(SetHrvMeasurement(true, pulseInterval))
                                // BackClicked is dispatched last, after both measurement settings
                                // have been dispatched.
                                actionDispatcher.dispatch(BackClicked(null))
                            },
                            pulseIntervalDisabled = ActionFlow {
                                // This toggles rather than only disabling. It sends the inverse of
                                // heartRateTrackingEnabled as read when this state was mapped:
                                // with tracking on it sends false, with it off it sends true. The
                                // interval kept is the stored one, or 0 if it is null. HRV is not
                                // changed on this path.
                                actionDispatcher.dispatch(
                                    SetHeartRateMeasurement(
                                        !braceletsState.hardwareConfig.heartRateTrackingEnabled,
                                        braceletsState.bandDebugState.bandConfig.pulseMeasurementInterval ?: 0
                                    )
                                )
                            },
                            backButtonClicked = ActionFlow {
                                // Back from the pulse interval screen only navigates and sends no
                                // measurement setting.
                                actionDispatcher.dispatch(BackClicked(null))
                            },
                        ),
                        bandConfig = braceletsState.bandDebugState.bandConfig,
                        requestBandConfig = ActionFlow {
                            // Only dispatches the request. The shown bandConfig changes only when
                            // the mapper is invoked again with newer state.
                            actionDispatcher.dispatch(RequestBandConfig)
                        },
                        bandLanguageClicked = ActionFlow {
                            // Each of these open callbacks dispatches one parameterless action
                            // naming a sub-screen. The sub-screen view states above are built on
                            // every mapping, whichever one is open.
                            actionDispatcher.dispatch(OpenBandLanguageScreen)
                        },
                        stepGoalClicked = ActionFlow {
                            actionDispatcher.dispatch(OpenStepGoalScreen)
                        },
                        hrStatsPanelClicked = ActionFlow {
                            actionDispatcher.dispatch(OpenHRStatsPanelScreen)
                        },
                        hrvPanelClicked = ActionFlow {
                            actionDispatcher.dispatch(OpenHrvPanelScreen)
                        },
                        sleepStatsPanelClicked = ActionFlow {
                            actionDispatcher.dispatch(OpenSleepStatsPanelScreen)
                        },
                        firmwareUpdateClicked = ActionFlow {
                            // The firmware update screen can be opened only from the Connected
                            // variant; the other variants offer just the firmware simulator
                            // scenarios.
                            actionDispatcher.dispatch(OpenFirmwareUpdateScreen)
                        },
                        pulseIntervalClicked = ActionFlow {
                            // The pulse interval screen is backed by the pulseIntervalViewState
                            // built above, including its toggle and enable callbacks.
                            actionDispatcher.dispatch(OpenPulseIntervalScreen)
                        },
                    )
                }
            }
        } else {
            // Reached when the assignment is not Loaded or its list is empty. It offers the same
            // simulator controls as Disconnected and no device data, since no assigned item is
            // available to read a batch from.
            return SimulatorScreenState.Unassigned(
                title = DebugPanelFeature.BANDS.title,
                screenViewed = ActionFlow {
                    actionDispatcher.dispatch(DebugPanelOpened(DebugPanelFeature.BANDS))
                },
                backClicked = ActionFlow {
                    actionDispatcher.dispatch(BackClicked(null))
                },
                briteNoScenarios = connectionStatusItems(),
                hardwareSimulatorScenarios = activationStatusItems(),
                firmwareUpdateSimulatorScenarios = firmwareStatusItems(),
                simulatorScenarioSelected = ActionFlow { scenario ->
                    dispatchBandAction(scenario, braceletsState.bandDebugState.bandType)
                },
                briteNoDisabled = ActionFlow {
                    actionDispatcher.dispatch(DisableSimulatorCommand)
                },
                hardwareSimulatorDisabled = ActionFlow {
                    actionDispatcher.dispatch(DisableSimulator)
                },
                firmwareUpdateSimulatorDisabled = ActionFlow {
                    actionDispatcher.dispatch(DisableSimulatorAction)
                },
                bandType = braceletsState.bandDebugState.bandType,
                bandTypeSelected = ActionFlow { bandType ->
                    actionDispatcher.dispatch(SetBandType(bandType))
                },
                onboardingFlowViewState = mapToOnboardingFlowViewState(braceletsState.onboardingFlow),
            )
        }
    }

    // Turns the chosen simulator scenario into its action and dispatches it.
    private suspend fun dispatchBandAction(
        simulatorScenario: SimulatorScenario,
        bandType: BandType
    ) {
        // Covers all three SimulatorScenario subtypes, each with its own action creator. BriteNo
        // and hardware scenarios also take the band type; firmware scenarios do not. The hardware
        // case builds a new HardwareStateReducer on each call.
        val action = when (simulatorScenario) {
            is SimulatorScenario.BriteNoScenario -> BandActionCreators.create(
                simulatorScenario.bandConnectionScenario,
                bandType
            )
            is SimulatorScenario.HardwareSimulatorScenario -> HardwareStateReducer().invoke(
                scenario = simulatorScenario.assignedHardwareScenario,
                bandType = bandType
            )
            is SimulatorScenario.FirmwareUpdateSimulatorScenario -> FirmwareUpdateActionCreators.enableFirmwareSimulatorAction(
                simulatorScenario.firmwareUpdateScenario
            )
        }
        // One dispatch per selection, whatever the scenario. Because this is a suspend function,
        // it runs inside the ActionFlow callback that calls it.
        actionDispatcher.dispatch(action)
    }

    /**
     * Four connection outcomes in fixed order, each pairing a localized label with its
     * BandConnectionScenario. The labels are fetched from localizationProvider on every mapping.
     */
    private fun connectionStatusItems(): List<SimulatorScenario.BriteNoScenario> = listOf(
        SimulatorScenario.BriteNoScenario(
            name = localizationProvider.getString(R.string.band_debug_device_not_found),
            bandConnectionScenario = BandConnectionScenario.DeviceNotFound,
        ),
        SimulatorScenario.BriteNoScenario(
            name = localizationProvider.getString(R.string.band_debug_fail_to_connect),
            bandConnectionScenario = BandConnectionScenario.FailToConnect,
        ),
        SimulatorScenario.BriteNoScenario(
            name = localizationProvider.getString(R.string.band_debug_fail_to_login),
            bandConnectionScenario = BandConnectionScenario.FailToLogin,
        ),
        SimulatorScenario.BriteNoScenario(
            name = localizationProvider.getString(R.string.band_debug_successful_connection),
            bandConnectionScenario = BandConnectionScenario.SuccessfulConnection,
        )
    )

    /**
     * Five firmware outcomes. Only the install failure carries data, and its stage is fixed to
     * UPDATING_FIRMWARE, so no other failing stage can be chosen from this list.
     */
    private fun firmwareStatusItems(): List<SimulatorScenario.FirmwareUpdateSimulatorScenario> = listOf(
        SimulatorScenario.FirmwareUpdateSimulatorScenario(
            name = localizationProvider.getString(R.string.band_debug_firmware_up_to_date),
            firmwareUpdateScenario = FirmwareUpdateEvent.UpToDateEvent,
        ),
        SimulatorScenario.FirmwareUpdateSimulatorScenario(
            name = localizationProvider.getString(R.string.band_debug_firmware_successful_update),
            firmwareUpdateScenario = FirmwareUpdateEvent.SuccessfulUpdate,
        ),
        SimulatorScenario.FirmwareUpdateSimulatorScenario(
            name = localizationProvider.getString(R.string.band_debug_firmware_band_connect_failed),
            firmwareUpdateScenario = FirmwareUpdateEvent.BandConnectFailed,
        ),
        SimulatorScenario.FirmwareUpdateSimulatorScenario(
            name = localizationProvider.getString(R.string.band_debug_firmware_update_check_failed),
            firmwareUpdateScenario = FirmwareUpdateEvent.UpdateCheckFailed,
        ),
        SimulatorScenario.FirmwareUpdateSimulatorScenario(
            name = localizationProvider.getString(R.string.band_debug_firmware_update_install_failed),
            firmwareUpdateScenario = FirmwareUpdateEvent.UpdateInstallFailed(
                firmwareUpdatingStage = FirmwareUpdatingStage.UPDATING_FIRMWARE
            ),
        )
    )

    /**
     * Four activation outcomes. The two success cases both use BAND as the only hardware type and
     * Startup.DEFAULT_START_DATE, and SuccessfulActivation passes an empty set of available
     * assigned types. The two failures share FailToActivate and differ only in error type,
     * SERVICE_UNAVAILABLE versus PRODUCT_BLACKLISTED.
     */
    private fun activationStatusItems(): List<SimulatorScenario.HardwareSimulatorScenario> = listOf(
        SimulatorScenario.HardwareSimulatorScenario(
            name = localizationProvider.getString(R.string.band_debug_existed_assigned_hardware),
            assignedHardwareScenario = ActivationState.ExistedAssignedHardware(
                listOf(HardwareType.BAND),
                Startup.DEFAULT_START_DATE
            )
        ),
        SimulatorScenario.HardwareSimulatorScenario(
            name = localizationProvider.getString(R.string.band_debug_successful_activation),
            assignedHardwareScenario = ActivationState.SuccessfulActivation(
                activationDate = Startup.DEFAULT_START_DATE,
                hardwareTypes = listOf(HardwareType.BAND),
                availableAssignedHardwareTypes = emptySet()
            )
        ),
        SimulatorScenario.HardwareSimulatorScenario(
            name = localizationProvider.getString(R.string.band_debug_fail_to_activate),
            assignedHardwareScenario = ActivationState.FailToActivate(
                ActivationErrorType.SERVICE_UNAVAILABLE
            )
        ),
        SimulatorScenario.HardwareSimulatorScenario(
            name = localizationProvider.getString(R.string.band_debug_impossible_to_activate),
            assignedHardwareScenario = ActivationState.FailToActivate(
                ActivationErrorType.PRODUCT_BLACKLISTED
            )
        ),
    )

    /**
     * Maps the three-way onboarding option to a switch that all three variants use. OptionB shows
     * it on, while OptionA and Completed both show it off.
     */
    private fun mapToOnboardingFlowViewState(option: SimpleOption): OnboardingFlowViewState =
        OnboardingFlowViewState(
            qrFlowSwitchClicked = ActionFlow { isChecked ->
                if (isChecked) {
                    // Checking the switch selects the QR code setup mode.
                    actionDispatcher.dispatch(SetupMode.SetQrCode)
                } else {
                    // Unchecking selects the default mode, so the switch only ever sends one of
                    // these two setup modes.
                    actionDispatcher.dispatch(SetupMode.SetDefault)
                }
            },
            isQrFlowEnabled = when (option) {
                is SimpleOption.OptionB -> true
                is SimpleOption.OptionA, is SimpleOption.Completed -> false
            },
        )
}
