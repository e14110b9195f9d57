/*
 * Ties scale activation and deactivation backend calls to app state, navigation and analytics.
 * activateScale sends the MAC address to the activation handler, then either reloads the assigned
 * hardware or maps the error type to one of three connection errors that the coordinator shows.
 * syncConsents checks the network first: offline it reports the problem and dispatches a
 * no-internet action, and online it runs performDeactivation. Deactivation calls the backend, and
 * only after a success does it run the scenario-specific cleanup and then reset user properties,
 * hardware state and the onboarding flag. In the FromMoreTab scenario, failures end in an error
 * action stamped with the current time.
 */
package app.factory2

import android.net.Uri
import app.activation.ActivationState
import app.analytics.events7.ScaleDeactivationSuccessEvent
import app.connectivity.contract.ConnectivityMonitor
import deactivation.DeactivationResult
import deactivation.DeactivationScenario
import app.di.factory.HardwareActivationHandler
import app.di.factory.HardwareActivationRequest
import app.di.factory.HardwareDeactivationHandler
import app.di.factory.HardwareDeactivationRequest
import app.domain.model.TimeProvider
import app.factories3.TextSnackbar
import app.factories3.UiEffectDispatcher
import app.locale.formatting.LocalizedStrings
import app.navigation2.ScaleActions
import app.navigation9.withVerticalSlide
import app.redux.ActionDispatcher
import androidx.navigation.NavOptions
import app.scale.action.ScaleDataAction
import app.scale.analytics.ScaleAnalyticsTracker
import com.jalvivo.obvibex.domainconsents.repository.model.ConsentType
import com.jalvivo.obvibex.domainbracelets.model.activation.ActivationErrorType
import com.jalvivo.obvibex.domainhardwaremodel.device.HardwareType
import com.jalvivo.obvibex.reduxcore.consents.ConsentsAction
import com.jalvivo.obvibex.reduxcore.consents.ConsentsState
import com.jalvivo.obvibex.reduxcore.scale.utils.ScaleConnectionError
import com.jalvivo.workoutme.R
import hardware.intent.HardwareAction
import hardware.intent.SimulatorAction
import hardware.state.HardwareState
import scale.storage.ScaleDataStore
import scale2.ScaleConsentsHandler

/**
 * Keeps no mutable state of its own; every effect goes out through the injected dispatchers,
 * coordinator, analytics tracker and data store.
 */
internal class ScaleBackendMiddlewareImpl(
    private val activateHardwareUseCase: HardwareActivationHandler,
    private val deactivateHardwareUseCase: HardwareDeactivationHandler,
    internal val coordinator: ScaleActions,
    private val actionDispatcher: ActionDispatcher,
    private val uiEffectDispatcher: UiEffectDispatcher,
    private val localizationProvider: LocalizedStrings,
    private val timeProvider: TimeProvider,
    private val connectivityManager: ConnectivityMonitor,
    private val scaleDataStore: ScaleDataStore,
    private val analytics: ScaleAnalyticsTracker,
) : ScaleConsentsHandler {

    /**
     * A successful call with an Activated state only triggers a reload of assigned hardware. An
     * Error state, or a failed call, ends in a connection error on the coordinator.
     */
    override suspend fun activateScale(macAddress: String) {
        activateHardwareUseCase(HardwareActivationRequest(macAddress))
            .fold(
                ifSuccess = { state ->
                    when (state) {
                        is ActivationState.Activated -> {
                            actionDispatcher.dispatch(HardwareAction.LoadAssignedHardware)
                        }

                        is ActivationState.Error -> {
                            // This when names every error type it handles. Adding a value to
                            // ActivationErrorType makes this expression stop compiling until the
                            // new value is mapped here.
                            when (state.errorType) {
                                ActivationErrorType.UNKNOWN,
                                ActivationErrorType.MAC_ADDR_NOT_FOUND,
                                ActivationErrorType.END_OF_LIFE,
                                ActivationErrorType.REQUEST_VALIDATION_FAILED,
                                ActivationErrorType.PRODUCT_BLACKLISTED,
                                -> coordinator.showConnectionError(ScaleConnectionError.ACTIVATION_IMPOSSIBLE)

                                // Only this error type maps to ALREADY_ACTIVATED.
                                ActivationErrorType.ACTIVATED_FOR_ANOTHER_USER -> {
                                    coordinator.showConnectionError(ScaleConnectionError.ALREADY_ACTIVATED)
                                }

                                // These server and network errors share ACTIVATION_FAILED with the
                                // outer ifFailure branch.
                                ActivationErrorType.INTERNAL_SERVER_ERROR,
                                ActivationErrorType.SERVICE_UNAVAILABLE,
                                ActivationErrorType.NETWORK_FAILED,
                                -> coordinator.showConnectionError(ScaleConnectionError.ACTIVATION_FAILED)
                            }
                        }
                    }
                },
                ifFailure = { coordinator.showConnectionError(ScaleConnectionError.ACTIVATION_FAILED) }
            )
    }

    override suspend fun syncConsents(
        hardwareState: HardwareState,
        state: ConsentsState,
        scenario: DeactivationScenario,
    ) {
        // Without a network the backend is never called and no local data is cleared.
        if (connectivityManager.isNetworkAvailable) {
            performDeactivation(hardwareState, state, scenario)
        } else {
            // Offline from the more tab, the error is tracked and the screen stays open. From any
            // other scenario the coordinator is dismissed without tracking.
            if (scenario == DeactivationScenario.FromMoreTab) {
                analytics.trackConnectionError(isNetworkError = true)
            } else {
                coordinator.dismiss()
            }
            // Dispatched in both offline branches, carrying the current time in milliseconds.
            actionDispatcher.dispatch(ScaleDataAction.ShowNoInternetConnection(timeProvider.getCurrentTimeMillis()))
        }
    }

    private suspend fun performDeactivation(
        hardwareState: HardwareState,
        state: ConsentsState,
        scenario: DeactivationScenario,
    ) {
        // With no scale config or no MAC address, nothing is deactivated. Only the FromMoreTab
        // scenario receives an error action.
        val macAddress = hardwareState.scaleConfig?.macAddress ?: run {
            dispatchDeactivationTimestamp(scenario)
            return
        }

        // The bare returns inside these lambdas leave performDeactivation itself, which Kotlin
        // allows only because fold takes inline lambdas. So everything after this call runs only
        // for DeactivationResult.Success.
        deactivateHardwareUseCase(HardwareDeactivationRequest(macAddress)).fold(
            ifSuccess = { deactivationResult ->
                when (deactivationResult) {
                    is DeactivationResult.Success -> {
                        actionDispatcher.dispatch(SimulatorAction.SimulatorHardwareDeactivated(HardwareType.SCALE))
                    }

                    is DeactivationResult.Error -> {
                        // Backend errors are tracked with isNetworkError false, unlike the offline
                        // path in syncConsents.
                        if (scenario == DeactivationScenario.FromMoreTab) {
                            analytics.trackConnectionError(isNetworkError = false)
                        }
                        dispatchDeactivationTimestamp(scenario)
                        return
                    }
                }
            },
            ifFailure = {
                if (scenario == DeactivationScenario.FromMoreTab) {
                    // A failed call is treated the same as an Error result.
                    analytics.trackConnectionError(isNetworkError = false)
                }
                dispatchDeactivationTimestamp(scenario)
                return
            }
        )

        // Any scenario other than the three listed skips this step but still runs the common reset
        // below.
        when (scenario) {
            DeactivationScenario.Reset,
            DeactivationScenario.Disconnect
            -> {
                actionDispatcher.dispatch(ScaleDataAction.ClearMeasurementsData)
                actionDispatcher.dispatch(ScaleDataAction.ClearStoreData)

                // Keeps only the three scale consents currently marked consented. For example, if
                // only SCALE_ANALYTICS is granted, the list holds just that one. If none is
                // granted, an empty list is still dispatched.
                val consentsToWithdraw = listOf(
                    ConsentType.SCALE_ANALYTICS,
                    ConsentType.SCALE_DATA_TO_CHATS,
                    ConsentType.SCALE_PERSONAL_SENSITIVE_DATA
                ).filter { state.consents[it]?.consented == true }

                // The snackbar and the dismiss happen only in the success callback. The error
                // callback is a handler built around this instance.
                actionDispatcher.dispatch(
                    ConsentsAction.WithdrawConsentNew(
                        consents = consentsToWithdraw,
                        onSuccess = {
                            uiEffectDispatcher.emitEffect(
                                TextSnackbar(
                                    title = localizationProvider.getString(R.string.manage_your_data_scale_withdraw_popup_confirmation),
                                    icon = R.drawable.ic_checkbox_fill,
                                )
                            )
                            coordinator.dismiss()
                        },
                        onError = PerformDeactivationErrorHandler(this@ScaleBackendMiddlewareImpl)
                    )
                )
            }

            DeactivationScenario.FromMoreTab -> {
                analytics.analytics.track(ScaleDeactivationSuccessEvent, null)
                val scaleNavigator = coordinator.navigator
                // Pops the scales graph inclusively, so back navigation does not return into scale
                // screens.
                scaleNavigator.navController.navigateToDeepLink(
                    deepLink = Uri.parse(scaleNavigator.context.getString(R.string.deep_link_more_tab)),
                    navOptions = NavOptions.Builder()
                        .setPopUpTo(R.id.scales_graph, true)
                        .withVerticalSlide(),
                )
            }

            else -> Unit
        }

        // Overwrites the five scale user properties, each with a list holding one dash.
        analytics.analytics.setUserProperties(
            properties = mapOf(
                "scale_name" to listOf("-"),
                "scale_mac_address" to listOf("-"),
                "scale_created_at" to listOf("-"),
                "scale_hardware_revision" to listOf("-"),
                "scale_firmware_revision" to listOf("-")
            )
        )

        // Runs after the backend success for every scenario, before the hardware reload and the
        // deactivated notice.
        actionDispatcher.dispatch(ScaleDataAction.ResetScaleWithHistoryDataClean)
        actionDispatcher.dispatch(HardwareAction.LoadAssignedHardware)
        actionDispatcher.dispatch(HardwareAction.HardwareDeactivated(macAddress, scenario, HardwareType.SCALE))
        // Clears the onboarding flag, so this flag no longer marks scale onboarding as finished.
        scaleDataStore.setOnboardingFinished(false)
    }

    /**
     * For any scenario other than FromMoreTab this does nothing, so those failures produce no
     * action at all.
     */
    private suspend fun dispatchDeactivationTimestamp(scenario: DeactivationScenario) {
        if (scenario == DeactivationScenario.FromMoreTab) {
            actionDispatcher.dispatch(ScaleDataAction.Error(timeProvider.getCurrentTimeMillis()))
        }
    }
}
