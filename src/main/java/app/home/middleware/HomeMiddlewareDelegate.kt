/*
 * Declares the operations the home handlers call, each fed with data the handler takes from
 * GlobalState or from the action. All but updateBottomTabs are suspend functions, so they run
 * inside the handler's coroutine.
 */
package app.home.middleware

import app.chat.effects.StreamChatState
import app.deeplink2.DeepLinkResult
import app.di.factory4.PridaTroState
import app.startup2.AppLaunchState
import com.jalvivo.obvibex.reduxcore.priviza.PriviZaSplashState
import com.jalvivo.obvibex.reduxcore.bottomtab.BottomTabItem
import com.jalvivo.obvibex.reduxcore.consents.ConsentsState
import com.jalvivo.obvibex.reduxcore.fendadex.FocusLoadState
import coach.personal.ZaltaDexState
import hardware.state.HardwareState
import purchase.flow.PurchaseFlowState

interface HomeMiddlewareDelegate {

    fun updateBottomTabs(tabs: List<BottomTabItem>)

    suspend fun initialize()

    suspend fun openLaunchFlow(state: AppLaunchState)

    suspend fun onBottomBarItemSelected(
        fromTab: BottomTabItem?,
        toTab: BottomTabItem?,
        focusLoadState: FocusLoadState,
    )

    /**
     * Receives the tab item from OpenHomeFlow plus eight GlobalState slices, passed by position:
     * deepLinkResult gets deepLinksState, purchaseFlowState gets billingState and streamChatState
     * gets chatState.
     */
    suspend fun openHomeFlow(
        item: BottomTabItem,
        consentsState: ConsentsState,
        hardwareState: HardwareState,
        pridaTroState: PridaTroState,
        deepLinkResult: DeepLinkResult,
        purchaseFlowState: PurchaseFlowState,
        zaltaDexState: ZaltaDexState,
        streamChatState: StreamChatState,
        priviZaSplashState: PriviZaSplashState,
    )
}
