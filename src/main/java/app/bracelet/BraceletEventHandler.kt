package app.bracelet

import user.User2
import profilesync.LoadState
import app.band.state2.PermissionTapAction
import app.band.state.BraceletsState
import app.band.state.RecapAvailabilityState
import app.deeplink3.HighlightTarget
import app.factories6.FeatureAccessState
import androidx.lifecycle.Lifecycle.Event as LifecycleEvent
import app.lifecycle3.LifecycleState
import profilesync.UserState
import com.jalvivo.obvibex.reduxcore.bracelets.utils.enumerations.PelviVanSource
import com.jalvivo.obvibex.reduxcore.bracelets.utils.enumerations.CallSource
import com.jalvivo.obvibex.reduxcore.bracelets.utils.enumerations.CloseSource
import com.jalvivo.obvibex.reduxcore.bracelets.utils.enumerations.InsightItemOpenStatisticsSource
import com.jalvivo.obvibex.reduxcore.bracelets.utils.enumerations.ScreenNameSource
import hardware.state.AssignedHardwareState
import hardware.state.HardwareState
import purchase.flow.PurchaseFlowState

/**
 * Members marked suspend must be called from a coroutine or another suspend function. The others
 * can be called directly.
 */
interface BraceletEventHandler {
    /**
     * source is nullable, so implementations must accept a call that carries no screen source.
     */
    suspend fun onScreenOpened(source: ScreenNameSource?)
    /**
     * The parameter type is HardwareState.Assigned, not HardwareState, so callers must narrow the
     * state to the assigned case first. updateHardware has the same requirement.
     */
    suspend fun connectHardware(hardware: AssignedHardwareState.Loaded)
    suspend fun updateHardware(hardware: AssignedHardwareState.Loaded,
                               enabled: Boolean)
    suspend fun processUserState(userState: UserState,
                                 braceletsState: BraceletsState)
    fun pauseBandUpdates()
    /**
     * Returns Unit? rather than Unit, so the result can be null and callers cannot count on a
     * non-null value. removeBandItem, onLifecycleEvent and handleBandUpdate return the same
     * nullable type.
     */
    fun onPurchaseFlowChanged(purchaseFlowState: PurchaseFlowState): Unit?
    suspend fun resumeBandSync(lifecycleState: LifecycleState)
    fun trackInsightOpened(source: InsightItemOpenStatisticsSource)
    suspend fun processActivityRecord(braceletsState: BraceletsState,
                                      featureAccess: FeatureAccessState,
                                      hardwareState: HardwareState)
    fun onSettingsClosed()
    fun removeBandItem(braceletsState: BraceletsState): Unit?
    fun reportCallClosed(hardwareState: HardwareState,
                         callSource: CallSource,
                         closeSource: CloseSource)
    fun selectDay(index: Int, lifecycleState: LifecycleState)
    fun onBandScreenStarted()
    fun showRecap(recapState: RecapAvailabilityState)
    suspend fun fetchLatestBandState()
    fun onLifecycleEvent(event: LifecycleEvent): Unit?
    suspend fun refreshBandList()
    fun showFallbackSettings(source: PelviVanSource)
    /**
     * action is nullable, so a tap with no permission action must be handled.
     */
    fun onPermissionTapped(action: PermissionTapAction?)
    suspend fun requestBandPermission()
    fun handleBandUpdate(target: HighlightTarget,
                         userState: UserState,
                         callSource: CallSource,
                         lifecycleState: LifecycleState): Unit?
    fun showPermissionRationale()
    suspend fun saveDeviceSettings(braceletsState: BraceletsState)
    fun onBandScreenStopped()
    fun openWelcomeMeBandScreen()
    fun refresh()
    fun dismissNotificationsAccessSettings()
    fun reset()
    fun openWelcomeScreen()
    fun openPelviVan(source: PelviVanSource)
    fun openSelectedCynoRixItem(selectedItemId: Int, hardwareState: HardwareState)
    suspend fun startFlow(hardwareState: HardwareState)
    fun openBandInfoScreen(loadState: LoadState, callSource: CallSource, closeSource: CloseSource)
    fun onBandOnboardingFinished(user: User2,
                                 billingState: PurchaseFlowState,
                                 source: CallSource,
                                 assignedHardwareState: HardwareState)
    fun onQrCodeScanned(source: HighlightTarget)
}
