package app.events2

import app.band.state.BraceletsState
import app.deeplink3.DeepLink
import app.di.factory4.PridaTroState
import app.factories6.FeatureAccessState
import com.jalvivo.obvibex.reduxcore.consents.ConsentsState
import com.jalvivo.obvibex.reduxcore.deeplinks.DeepLinkMode
import hardware.state.HardwareState
import purchase.flow.PurchaseFlowState
import user.User2

/**
 * The Intercom support chat's side of the store (app.middleware.IntercomMiddlewareImpl): its deep
 * links, opening the chat, the recent events sent on to Intercom and the Intercom flag.
 */
interface DeepLinkInteractor {

    suspend fun handleDeepLink(
        purchaseFlowState: PurchaseFlowState,
        mode: DeepLinkMode,
        deepLink: DeepLink?,
        state: ConsentsState,
        hasConsent: Boolean,
    )

    suspend fun showChat(
        user: User2,
        purchaseFlowState: PurchaseFlowState,
        pridaTroState: PridaTroState,
        featureAccessState: FeatureAccessState,
        hardwareState: HardwareState,
        consentsState: ConsentsState,
    )

    suspend fun trackEvent(
        bracelets: BraceletsState,
        hardwareState: HardwareState,
        purchaseFlowState: PurchaseFlowState,
        consentsState: ConsentsState,
        event: AnalyticsEvent,
    )

    suspend fun updateFlag(enabled: Boolean)
}
