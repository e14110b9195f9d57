/*
 * Declares the bracelet screen's event contract. It covers opening screens, saving device settings
 * and the connected flag, loading band data, handling QR scans, permission requests and back
 * presses, and resetting or refreshing the screen. Suspend members, such as the loading, syncing
 * and permission members, can only be called from a coroutine. The plain members, such as the
 * tracking, navigation and dialog members, can be called outside one. No call order is set here,
 * and every member receives the state it works on as parameters, so the interface holds no shared
 * state.
 */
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

interface BraceletEventHandler {
    /**
     * Because source is nullable, implementations must accept a call where no screen source is
     * given.
     */
    suspend fun onScreenOpened(source: ScreenNameSource?)
    /**
     * The parameter type is LoadState.Loaded, not LoadState, so callers must narrow the
     * state to the loaded case first. setDeviceConnected has the same requirement.
     */
    suspend fun saveDeviceSettings(userState: LoadState.Loaded)
    suspend fun setDeviceConnected(userState: LoadState.Loaded,
                               onOnboarding: Boolean)
    suspend fun loadBandData(purchaseFlowState: PurchaseFlowState,
                                 braceletsState: BraceletsState)
    fun dismissDialog()
    /**
     * Returns Unit? rather than Unit, so the result can be null and callers cannot count on a
     * non-null value. removeBandItem, registerDevice and onBandOnboardingFinished return the same
     * nullable type.
     */
    fun onQrCodeScanned(source: HighlightTarget): Unit?
    suspend fun startFlow(hardwareState: HardwareState)
    fun trackInsightOpened(source: InsightItemOpenStatisticsSource)
    /**
     * userProperties is the general LoadState rather than LoadState.Loaded, so this call can
     * arrive before loading finishes and must cope with every load case.
     */
    suspend fun processActivityRecord(braceletsState: BraceletsState,
                                      featureAccess: FeatureAccessState,
                                      userProperties: LoadState)
    fun reset()
    fun removeBandItem(braceletsState: BraceletsState): Unit?
    fun openBandInfoScreen(loadState: LoadState,
                         callSource: CallSource,
                         closeSource: CloseSource)
    /**
     * selectedItemId is a bare Int with no range stated here, so an unknown id is left to the
     * implementation.
     */
    fun openSelectedCynoRixItem(selectedItemId: Int, hardwareState: HardwareState)
    fun openWelcomeScreen()
    fun openBandDailyRecapScreen(recapState: RecapAvailabilityState)
    suspend fun fetchLatestBandState()
    /**
     * Takes AssignedHardwareState, whereas startFlow and openSelectedCynoRixItem take
     * HardwareState, so a HardwareState value cannot be passed here.
     */
    fun registerDevice(assignedHardwareState: AssignedHardwareState): Unit?
    suspend fun requestBandPermission()
    fun openPelviVan(source: PelviVanSource)
    /**
     * Implementations must accept a null action.
     */
    fun onBackClicked(action: PermissionTapAction?)
    suspend fun resumeBandSync()
    /**
     * The parameter named assignedHardwareState is typed HardwareState, not AssignedHardwareState
     * as in registerDevice, so a value passed to registerDevice cannot be passed here unless the
     * two types are related.
     */
    fun onBandOnboardingFinished(user: User2,
                         billingState: PurchaseFlowState,
                         source: CallSource,
                         assignedHardwareState: HardwareState): Unit?
    fun openWelcomeMeBandScreen()
    suspend fun saveWorkoutRecord(braceletsState: BraceletsState)
    fun onBandDisconnected()
    fun refresh()
    fun dismissNotificationsAccessSettings()
}
