package app.events2

import app.chat.factory.GlobalState
import app.connectivity.contract.ConnectivityMonitor
import app.deeplink2.DeepLinkAction
import app.factories6.toFeatureAccessState
import app.miberio.dsl.InStateBuilderBlock
import com.jalvivo.obvibex.miberio.dsl.ExecutionPolicy
import profilesync.LoadState
import redux.Middleware
import redux.ReduxAction

/**
 * The Intercom support chat's actions in the store: an Intercom deep link, ShowChat and the recent
 * events sent on to Intercom, each handed to the Intercom middleware with the state slices it
 * reads.
 */
class IntercomSideEffects(
    val intercomMiddleware: DeepLinkInteractor,
    val connectivityMonitor: ConnectivityMonitor,
) : Middleware {

    override fun install(
        sideEffectsScope: InStateBuilderBlock<GlobalState, GlobalState, ReduxAction>,
    ): InStateBuilderBlock<GlobalState, GlobalState, ReduxAction> = sideEffectsScope.apply {
        // The middleware acts only on Intercom links opened from outside the app; the consent
        // screen comes first for a user with a band whose Intercom data is missing.
        onAction<DeepLinkAction.Loaded>(ExecutionPolicy.CANCEL_PREVIOUS) { action, state ->
            intercomMiddleware.handleDeepLink(
                state.billingState,
                action.deepLinkMode,
                action.deepLink,
                state.consentsState,
                state.hardwareState.hasBandConfig,
            )
        }
        // The chat is opened for a loaded user only.
        onAction<ShowChat>(ExecutionPolicy.CANCEL_PREVIOUS) { _, state ->
            val userPropertiesState = state.userState.userPropertiesState as? LoadState.Loaded
                ?: return@onAction
            intercomMiddleware.showChat(
                userPropertiesState.user,
                state.billingState,
                state.pridaTroState,
                state.toFeatureAccessState(),
                state.hardwareState,
                state.consentsState,
            )
        }
        // Events are sent in the order they come; one does not cancel another.
        onAction<SendRecentIntercomEvent>(ExecutionPolicy.ORDERED) { action, state ->
            intercomMiddleware.trackEvent(
                state.braceletsState,
                state.hardwareState,
                state.billingState,
                state.consentsState,
                action.analyticsEvent,
            )
        }
    }
}
