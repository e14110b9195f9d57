/*
 * Turns band debug screen actions into navigation, use case calls and dispatched actions. The open
 * methods each go to a deep link whose URI comes from a string resource. The two setters suspend
 * until their use case returns and then navigate back one screen. The config fetch passes only a
 * successful result on to the dispatcher. Disconnect and config updates reach the rest of the app
 * only through the shared ActionDispatcher.
 */
package app.bracelets.middleware

import analytics.bracelet.PelviVanAction
import app.bracelets.GetBraceletsUseCase as GetBandConfigUseCase
import app.bracelets.SetBandLanguageRequest
import app.bracelets.SetBandLanguageUseCase
import app.bracelets.CheckConnectionUseCase as SetTargetStepsUseCase
import app.bracelets.TargetStepsRequest
import app.bracelet.DeviceConnectionActions as BandDebugMiddleware
import bracelets.di.PolicyNavigator
import com.jalvivo.workoutme.R
import usecase.Result
import analytics.bracelet.BandAction2
import app.bracelet.model.DisconnectReason
import navigation.navigateToDeepLink
import app.notification.NotificationListener
import app.redux.ActionDispatcher
import java.util.Locale

class BandDebugMiddlewareImpl(
    private val coordinator: PolicyNavigator,
    private val setBandLanguageUseCase: SetBandLanguageUseCase,
    private val setTargetStepsUseCase: SetTargetStepsUseCase,
    private val notificationHelper: NotificationListener,
    private val getBandConfigUseCase: GetBandConfigUseCase,
    private val actionDispatcher: ActionDispatcher,
) : BandDebugMiddleware {

    /**
     * The use case's return value is not checked, so the screen is popped whatever it reports; if
     * the call throws, navigateBack is never reached.
     */
    override suspend fun setBandLanguage(locale: Locale) {
        setBandLanguageUseCase(SetBandLanguageRequest(locale))
        coordinator.navigateBack()
    }

    override fun openFirmwareUpdate() {
        // The navigator is read from the coordinator on each call rather than stored. The deep
        // link is resolved through that navigator's context and handed to its nav controller. The
        // open methods below follow the same steps and differ only in the string resource.
        val navigator = coordinator.navigator
        navigator.navController.navigateToDeepLink(
            navigator.context.getString(R.string.deep_link_band_debug_firmware_update),
        )
    }

    override fun openHrStatsPanel() {
        val navigator = coordinator.navigator
        navigator.navController.navigateToDeepLink(
            navigator.context.getString(R.string.deep_link_band_debug_hr_stats_panel),
        )
    }

    override fun openLanguage() {
        val navigator = coordinator.navigator
        navigator.navController.navigateToDeepLink(
            navigator.context.getString(R.string.deep_link_band_debug_language),
        )
    }

    /**
     * This opens the destination named by the step stats panel deep link resource.
     */
    override fun openSelraTixPanel() {
        val navigator = coordinator.navigator
        navigator.navController.navigateToDeepLink(
            navigator.context.getString(R.string.deep_link_band_debug_step_stats_panel),
        )
    }

    override fun openPulseInterval() {
        val navigator = coordinator.navigator
        navigator.navController.navigateToDeepLink(
            navigator.context.getString(R.string.deep_link_band_debug_pulse_interval),
        )
    }

    override fun openStepGoal() {
        val navigator = coordinator.navigator
        navigator.navController.navigateToDeepLink(
            navigator.context.getString(R.string.deep_link_band_debug_step_goal),
        )
    }

    override fun openSleepStatsPanel() {
        val navigator = coordinator.navigator
        navigator.navController.navigateToDeepLink(
            navigator.context.getString(R.string.deep_link_band_debug_sleep_stats_panel),
        )
    }

    override fun openHrvPanel() {
        val navigator = coordinator.navigator
        navigator.navController.navigateToDeepLink(
            navigator.context.getString(R.string.deep_link_band_debug_hrv_panel),
        )
    }

    override suspend fun fetchAndDispatchBandConfig() {
        val result = getBandConfigUseCase()
        // A non-success result leads to no dispatch and no other signal, so on failure the state
        // keeps whatever config it already had.
        if (result is Result.Success) {
            actionDispatcher.dispatch(
                PelviVanAction.BandConfigLoaded(result.data),
            )
        }
    }

    override suspend fun setTargetSteps(steps: Int) {
        // The raw step count goes through TargetStepsRequest.create, which sets how the value is
        // checked or changed. Then the screen is popped, in the same order as in setBandLanguage.
        val request = TargetStepsRequest.create(steps)
        setTargetStepsUseCase(request)
        coordinator.navigateBack()
    }

    override fun logAnalyticsEvent(category: String, action: String): Unit? {
        notificationHelper.onDataRemoved(category, action)
        // The nullable return type is never used for null here, because this always returns Unit.
        return Unit
    }

    /** Drops the band connection for the given reason. */
    override suspend fun disconnect(reason: DisconnectReason) {
        // No disconnect work happens in this method. It only dispatches the action that carries
        // the reason.
        actionDispatcher.dispatch(BandAction2.ConnectionAction.Disconnect(reason))
    }
}
