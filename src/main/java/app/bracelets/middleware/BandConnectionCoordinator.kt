/*
 * Coordinates activating and deactivating a band by calling the hardware activation and
 * deactivation handlers, then turning each result into dispatched actions, navigation through
 * coordinator and analytics events. trackScreenView may log a try-again tap, runs activation and
 * passes the returned state to handleActivationResponse. loadScreenConsents may log a delete
 * confirmation and then either runs deactivateBand or, when offline, goes back and reports no
 * connection. deactivateBand sends every failure through recordResult. On success it clears band
 * analytics properties, may withdraw band consents, clears band data, stops syncing, logs success
 * and finally dispatches HardwareDeactivated.
 */
package app.bracelets.middleware

import analytics.bracelet.BandAction2.ConnectionAction as BandConnectionAction
import analytics.bracelet.BandAction2.HealthDataAction as BandHealthDataSyncAction
import analytics.bracelet.BandAction2.SettingsAction as PelviVanAction
import analytics.bracelet.GardeLiaAction
import analytics.bracelet.WelvoNorStoriesAction
import analytics.bracelet.BraceletAction
import analytics8.BraceletAnalytics
import app.activation.ActivationState
import app.analytics.events5.BandDeactivationFailEvent
import app.analytics.events5.BandDeactivationSuccessEvent
import app.analytics.events5.BandDeleteConfirmationTapEvent
import app.analytics.events5.BandTryAgainTapEvent
import app.band.state.BraceletsState
import app.band.state.ConnectionState2
import app.bracelet.ScreenTrackingActions
import app.bracelet.model.DisconnectReason
import app.bracelets.GetBraceletSettingsHandler
import app.bracelets2.BandDataSyncScheduler
import app.connectivity.contract.ConnectivityMonitor
import deactivation.DeactivationResult
import deactivation.DeactivationScenario
import app.di.factory.HardwareActivationHandler
import app.di.factory.HardwareActivationRequest
import app.di.factory.HardwareDeactivationHandler
import app.di.factory.HardwareDeactivationRequest
import app.domain.model.TimeProvider
import app.factories3.UiEffectDispatcher
import app.locale.formatting.LocalizedStrings
import app.redux.ActionDispatcher
import androidx.navigation.NavOptions
import app.navigation9.withVerticalSlide
import app.triggers.DeepLinkLauncher
import analytics8.deactivationScreenNameToString
import analytics8.resultSourceToString
import analytics8.screenNameToString
import usecase.Result
import bracelets.di.PolicyNavigator
import com.jalvivo.obvibex.domainconsents.repository.model.ConsentType
import com.jalvivo.obvibex.domainbracelets.model.activation.ActivationErrorType
import com.jalvivo.obvibex.domainbracelets.model.deactivation.DeactivationErrorType
import com.jalvivo.obvibex.domainhardwaremodel.device.HardwareType
import com.jalvivo.obvibex.reduxcore.bracelets.utils.enumerations.BandDeactivationScreenName
import com.jalvivo.obvibex.reduxcore.bracelets.utils.enumerations.ResultSource
import com.jalvivo.obvibex.reduxcore.bracelets.utils.enumerations.ScreenNameSource
import com.jalvivo.obvibex.reduxcore.consents.ConsentsAction
import com.jalvivo.obvibex.reduxcore.consents.ConsentsState
import com.jalvivo.workoutme.R
import hardware.intent.HardwareAction
import hardware.intent.SimulatorAction
import hardware.state.HardwareState

/**
 * Holds no mutable state of its own, so each call works only from the states and scenario passed
 * in and from its injected collaborators; coordinator, uiEffectDispatcher and localizationProvider
 * are internal rather than private.
 */
internal class BandConnectionCoordinator(
    private val activateHardwareUseCase: HardwareActivationHandler,
    private val deactivateHardwareUseCase: HardwareDeactivationHandler,
    private val resetBandUseCase: GetBraceletSettingsHandler,
    internal val coordinator: PolicyNavigator,
    private val actionDispatcher: ActionDispatcher,
    internal val uiEffectDispatcher: UiEffectDispatcher,
    internal val localizationProvider: LocalizedStrings,
    private val analytics: BraceletAnalytics,
    private val timeProvider: TimeProvider,
    private val connectivityManager: ConnectivityMonitor,
    private val bandDataSyncWorkerInitializer: BandDataSyncScheduler,
) : ScreenTrackingActions {
    /**
     * Despite its name this logs a try-again tap and then retries activation for macAddress.
     */
    override suspend fun trackScreenView(macAddress: String, screenName: ScreenNameSource?) {
        // A null screenName only skips the tap event; activation runs either way.
        if (screenName != null) {
            val eventProperties = BandTryAgainTapEvent(
                screenName = screenName.screenNameToString()
            )
            analytics.trackEvent(eventProperties)
        }
        // A Failure result gets the same error screen as ActivationErrorType.NETWORK_FAILED, with
        // macAddress passed along just as for the server-side errors handled below.
        when (val result = activateHardwareUseCase.execute(HardwareActivationRequest(macAddress))) {
            is Result.Success -> handleActivationResponse(result.value, macAddress)
            is Result.Failure -> coordinator.showActivationError(ActivationErrorType.NETWORK_FAILED, macAddress)
        }
    }

    /**
     * Entry point for deactivation; the three states are read only inside deactivateBand, which
     * runs only when the network is reported available.
     */
    override suspend fun loadScreenConsents(
        braceletsState: BraceletsState,
        hardwareState: HardwareState,
        consentState: ConsentsState,
        scenario: DeactivationScenario,
    ) {
        // Only the PelviVan scenario logs the confirmation tap, always with the YES result.
        if (scenario is DeactivationScenario.PelviVan) {
            val eventProperties = BandDeleteConfirmationTapEvent(
                result = ResultSource.YES.resultSourceToString()
            )
            analytics.trackEvent(eventProperties)
        }

        // The check happens before any deactivation request. When offline, the screen is popped
        // and a no-internet action stamped with the current time is dispatched, and nothing else
        // changes.
        if (connectivityManager.isNetworkAvailable) {
            deactivateBand(braceletsState, hardwareState, consentState, scenario)
        } else {
            coordinator.navigateBack()
            actionDispatcher.dispatch(
                BraceletAction.ShowNoInternetConnection(
                    timeProvider.getCurrentTimeMillis(),
                )
            )
        }
    }

    /**
     * Activated leads to a success screen; each error type leads either to an impossible screen
     * plus a disconnect, or to a retriable error screen.
     */
    private suspend fun handleActivationResponse(
        response: ActivationState,
        macAddress: String,
    ) {
        when (response) {
            is ActivationState.Activated -> {
                // These three refresh actions are dispatched before the success screen is shown.
                actionDispatcher.dispatch(PelviVanAction.UpdateBandUserData)
                actionDispatcher.dispatch(HardwareAction.LoadAssignedHardware)
                actionDispatcher.dispatch(WelvoNorStoriesAction.BandHasBeenConnected)
                coordinator.showActivationSucceed()
            }

            is ActivationState.Error -> when (val errorType = response.errorType) {
                // For these error types the band is also disconnected with
                // DisconnectReason.WasNotConnectYet after the impossible screen is shown.
                ActivationErrorType.MAC_ADDR_NOT_FOUND,
                ActivationErrorType.PRODUCT_BLACKLISTED,
                ActivationErrorType.ACTIVATED_FOR_ANOTHER_USER,
                ActivationErrorType.END_OF_LIFE,
                ActivationErrorType.REQUEST_VALIDATION_FAILED,
                ActivationErrorType.UNKNOWN,
                -> {
                    coordinator.showActivationImpossible(errorType)
                    actionDispatcher.dispatch(
                        BandConnectionAction.Disconnect(
                            DisconnectReason.WasNotConnectYet,
                        )
                    )
                }

                // These error types only show the error screen with the MAC address and leave the
                // connection untouched.
                ActivationErrorType.INTERNAL_SERVER_ERROR,
                ActivationErrorType.SERVICE_UNAVAILABLE,
                ActivationErrorType.NETWORK_FAILED,
                -> coordinator.showActivationError(errorType, macAddress)
            }
        }
    }

    /**
     * Early returns on failure skip all cleanup below, so band data, consents and analytics
     * properties stay as they were when deactivation fails.
     */
    private suspend fun deactivateBand(
        braceletsState: BraceletsState,
        hardwareState: HardwareState,
        consentState: ConsentsState,
        scenario: DeactivationScenario,
    ) {
        // A missing bandConfig or MAC address is handled like a failed deactivation, and no
        // request is sent.
        val bandMacAddress = hardwareState.bandConfig?.macAddress
        if (bandMacAddress == null) {
            recordResult(scenario)
            return
        }

        // Connection state is captured from the passed braceletsState before the request, and it
        // alone decides the band reset further down.
        val isBandConnected = braceletsState.connectionState is ConnectionState2.Connected
        // The when expression covers each scenario. For example, FromMoreTab and Reset both report
        // BAND_SETTINGS, while BandWithdrawConsent reports BAND_WITHDRAW_CONSENT in the success
        // and fail events.
        val screenName = when (scenario) {
            DeactivationScenario.Default,
            DeactivationScenario.PelviVan,
            DeactivationScenario.Reset,
            DeactivationScenario.Disconnect,
            DeactivationScenario.FromMoreTab ->
                BandDeactivationScreenName.BAND_SETTINGS
            DeactivationScenario.ShareDataConsentConfirm ->
                BandDeactivationScreenName.SHARE_DATA_CONSENT_CONFIRM
            DeactivationScenario.BandWithdrawConsent ->
                BandDeactivationScreenName.BAND_WITHDRAW_CONSENT
        }

        when (val result = deactivateHardwareUseCase.execute(
            HardwareDeactivationRequest(bandMacAddress)
        )) {
            is Result.Success -> when (val deactivationResult = result.value) {
                is DeactivationResult.Success -> {
                    // Only a DeactivationResult.Success falls through to the cleanup steps, right
                    // after this simulator action.
                    actionDispatcher.dispatch(
                        SimulatorAction.SimulatorHardwareDeactivated(
                            hardwareType = HardwareType.BAND
                        )
                    )
                }
                is DeactivationResult.Error -> {
                    // The fail event carries the server error type's numeric code as a string.
                    val errorProperties = BandDeactivationFailEvent(
                        screenName = screenName.deactivationScreenNameToString(),
                        errorCode = deactivationResult.errorType.code.toString()
                    )
                    analytics.trackEvent(errorProperties)
                    recordResult(scenario)
                    return
                }
            }

            is Result.Failure -> {
                // A Failure from the use case is reported with the NETWORK_FAILED code, whatever
                // the underlying cause.
                val errorProperties = BandDeactivationFailEvent(
                    screenName = screenName.deactivationScreenNameToString(),
                    errorCode = DeactivationErrorType.NETWORK_FAILED.code.toString()
                )
                analytics.trackEvent(errorProperties)
                recordResult(scenario)
                return
            }
        }

        // Reset the band user properties in analytics
        analytics.updateAmplitudeParams(mapOf(
            "band_mac_address" to listOf("-"),
            "band_batch_date" to listOf("-"),
            "band_batch" to listOf("-"),
            "band_version" to listOf("-"),
            "band_strap" to listOf("-"),
            "band_cover" to listOf("-"),
            "band_package" to listOf("-"),
            "band_sn_name" to listOf("-"),
            "band_sn_year" to listOf("-"),
            "band_sn_month" to listOf("-"),
            "band_sn_batch" to listOf("-"),
            "band_firmware_initial_version" to listOf("-"),
            "band_firmvare_version" to listOf("-"),
            "band_language" to listOf("-"),
            "band_name" to listOf("-"),
            "band_sdk_version" to listOf("-")
        ))

        // Only the two consent-driven scenarios withdraw consents here.
        if (
            scenario == DeactivationScenario.BandWithdrawConsent ||
            scenario == DeactivationScenario.ShareDataConsentConfirm
        ) {
            // A type missing from consentState.consents counts as not consented. If only
            // FIRMWARE_ANALYTICS is consented, the list holds that one type, and an empty list is
            // still dispatched.
            val typesToWithdraw = listOf(
                ConsentType.BAND_DATA_TO_INTERCOM,
                ConsentType.BAND_DATA_TO_STREAM_CHAT,
                ConsentType.FIRMWARE_ANALYTICS,
                ConsentType.BAND_PERSONAL_SENSITIVE_DATA,
            ).filter { consentState.consents[it]?.consented ?: false }

            // The onSuccess and onError callbacks get this coordinator. Dispatching does not stop
            // this method, so the steps below run in this same call whatever the callbacks later
            // do.
            actionDispatcher.dispatch(
                ConsentsAction.WithdrawConsentNew(
                    consents = typesToWithdraw,
                    onSuccess = {
                        PerformDeactivationLambda(scenario, this).invoke()
                    },
                    onError = { type, error -> DeactivationErrorHandlerLambda(this).invoke(type, error) },
                )
            )
        }

        // Health data is cleared and the assigned hardware reloaded in every successful scenario.
        actionDispatcher.dispatch(BandHealthDataSyncAction.ClearHealthData)
        actionDispatcher.dispatch(HardwareAction.LoadAssignedHardware)
        // The reset use case runs only if the band was connected when deactivation began.
        if (isBandConnected) {
            resetBandUseCase()
        }

        // PelviVan navigates to the more-tab deep link, popping bracelets_graph inclusively with a
        // vertical slide, and then disconnects with DisconnectedByUser.
        if (scenario == DeactivationScenario.PelviVan) {
            coordinator.navigator.navController.navigateToDeepLink(
                DeepLinkLauncher.getUriFromResource(coordinator.navigator.context, R.string.deep_link_more_tab),
                NavOptions.Builder()
                    .setPopUpTo(
                        R.id.bracelets_graph,
                        true,
                    )
                    .withVerticalSlide()
            )
            actionDispatcher.dispatch(
                BandConnectionAction.Disconnect(
                    DisconnectReason.DisconnectedByUser
                )
            )
        }

        // Scheduled band data sync is cancelled and the daily recap cleared after navigation,
        // whichever scenario applies.
        bandDataSyncWorkerInitializer.cancel()
        actionDispatcher.dispatch(GardeLiaAction.ClearDailyRecap)

        // Success is logged under the same screen name the fail events would use.
        analytics.trackEvent(
            BandDeactivationSuccessEvent(
                screenName = screenName.deactivationScreenNameToString()
            )
        )

        // Dispatched last, carrying the MAC address read at the start together with the scenario
        // and BAND type.
        actionDispatcher.dispatch(
            HardwareAction.HardwareDeactivated(
                macAddress = bandMacAddress,
                scenario = scenario,
                type = HardwareType.BAND,
            )
        )
    }

    /**
     * Shared failure path. It dispatches DeactivationFailed with the current time, and for
     * PelviVan it also navigates back, since that scenario's navigation otherwise happens only on
     * success.
     */
    private suspend fun recordResult(scenario: DeactivationScenario) {
        actionDispatcher.dispatch(HardwareAction.DeactivationFailed(timeProvider.getCurrentTimeMillis()))
        if (scenario == DeactivationScenario.PelviVan) {
            coordinator.navigateBack()
        }
    }
}
