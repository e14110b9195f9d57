/*
 * Declares the side effects that the more-tab and statistics handlers invoke; each handler picks
 * the fields it needs from its action and GlobalState and passes them here. The three suspend
 * members take slices of GlobalState as arguments, which handlers read from the state at the
 * moment the action is reduced, so an implementation works from those values rather than reading
 * the state itself.
 */
package app.moretab.flow

import app.band.state.BraceletsState
import app.di.factory4.PridaTroState
import app.providers3.CbtState
import com.jalvivo.obvibex.reduxcore.bracelets.utils.enumerations.BraceletActivationSource
import com.jalvivo.obvibex.reduxcore.bracelets.utils.enumerations.ConnectBandSource
import com.jalvivo.obvibex.reduxcore.moretab.MoreTabItem
import com.jalvivo.obvibex.reduxcore.moretab.ProfileDetailsSource
import com.jalvivo.obvibex.reduxcore.scale.utils.AddWeightTapSource
import hardware.state.HardwareState
import profilesync.LoadState
import purchase.flow.PurchaseFlowState

interface FlowEffects {
    /**
     * Returns Unit?, so an implementation may yield null; MoreTabOpenedHandler discards the result
     * either way.
     */
    fun onMoreTabOpened(unreadMessagesCount: Int): Unit?

    suspend fun launchBraceletFlow(
        activationPlace: BraceletActivationSource,
        connectBandSource: ConnectBandSource,
        braceletsState: BraceletsState,
        hardwareState: HardwareState,
        loadState: LoadState,
    )

    suspend fun openSelectedItem(
        selectedItem: MoreTabItem,
        braceletsState: BraceletsState,
        hardwareState: HardwareState,
        cbtState: CbtState,
        loadState: LoadState,
        billingState: PurchaseFlowState,
        pridaTroState: PridaTroState,
    )

    suspend fun openSyraTra(deeplink: String, hardwareState: HardwareState)
    fun openMyProfile(source: ProfileDetailsSource)
    fun openAddWeight(source: AddWeightTapSource)
    fun trackAddWeightTap(source: AddWeightTapSource)

    /**
     * Called by both BackClickedHandler and BackPressedHandler.
     */
    fun onBack()
    fun showMoreTab()
    fun finish()
    fun closeFlow()
    fun refresh()
    fun resetFlow()
    fun onResume()
}
