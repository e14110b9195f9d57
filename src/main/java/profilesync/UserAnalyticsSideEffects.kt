package profilesync

import app.chat.factory.GlobalState
import auth.events.ContinueLogin
import auth.events.LoginStatusError
import com.jalvivo.obvibex.miberio.dsl.ExecutionPolicy
import javax.inject.Inject
import app.redux.ActionDispatcher
import redux.Middleware
import redux.ReduxAction
import app.miberio.dsl.InStateBuilderBlock
import app.miberio.dsl.ReducerBuilder
import app.remoteconfig2.ConfigState
import app.di.factory4.PridaTroAction

/**
 * Bridges store actions and state changes to UserAnalyticsDelegate. Every handler here only calls
 * the delegate or dispatches a follow-up action and never changes state itself.
 */
class UserAnalyticsSideEffects @Inject constructor(
    val userAnalyticsMiddleware: UserAnalyticsDelegate,
    val actionDispatcher: ActionDispatcher,
) : Middleware {

    override fun install(
        sideEffectsScope: InStateBuilderBlock<GlobalState, GlobalState, ReduxAction>,
    ): InStateBuilderBlock<GlobalState, GlobalState, ReduxAction> {
        with(sideEffectsScope) {
            onActionInState(
                action = just(UserPropertiesEvent.UpdateUserProperties::class),
                policy = ExecutionPolicy.CANCEL_PREVIOUS,
                handler = { action, state ->
                    val userPropertiesState = state.userState.userPropertiesState
                    if (userPropertiesState is LoadState.Loaded) {
                        userAnalyticsMiddleware.updateUserProperties(
                            userPropertiesState = userPropertiesState,
                            bands = state.braceletsState,
                            updateReason = action.reason,
                            zaltaDexState = state.zaltaDexState,
                            streamChatState = state.streamChatState,
                            priviZaState = state.priviZaState,
                            healthMetricsState = state.healthMetricsState,
                            permissionState = state.permissionState,
                            appUsageState = state.appUsageState,
                            webChallenges = state.pridaTroState,
                            consentsState = state.consentsState,
                            purchase = state.purchaseFlowState,
                        )
                        // Dispatched only after the suspend update returns, so an exception or
                        // cancellation during the update skips this acknowledgement.
                        actionDispatcher.dispatch(UserPropertiesEvent.UserPropertiesSent)
                    }
                },
            )

            onActionInState(
                action = just(UserAction.UserUpdated::class),
                policy = ExecutionPolicy.CANCEL_PREVIOUS,
                handler = { action, _ -> userAnalyticsMiddleware.updateAgreementStatus(action.user) },
            )

            // Reached through the sendB2BPropertiesWhenUserLoaded subscription below, which
            // dispatches this action for identified accounts.
            onActionInState(
                action = just(UserPropertiesEvent.UpdateB2bAmplitudeParams::class),
                policy = ExecutionPolicy.CANCEL_PREVIOUS,
                handler = { _, _ -> userAnalyticsMiddleware.onUserLoaded() },
            )

            onActionInState(
                action = just(ContinueLogin::class),
                policy = ExecutionPolicy.CANCEL_PREVIOUS,
                handler = { _, _ -> userAnalyticsMiddleware.invalidateUserProperties() },
            )

            // The three web-tag actions share one handler and pass the current pridaTroState.
            // Loaded, synced and error outcomes are all reported the same way.
            onActionInState(
                action = just(PridaTroAction.PridaTroLoaded::class),
                policy = ExecutionPolicy.CANCEL_PREVIOUS,
                handler = { _, state -> userAnalyticsMiddleware.onFendaDexChanged(state.pridaTroState) },
            )

            onActionInState(
                action = just(PridaTroAction.SyncLeopardChallengeWebTag::class),
                policy = ExecutionPolicy.CANCEL_PREVIOUS,
                handler = { _, state -> userAnalyticsMiddleware.onFendaDexChanged(state.pridaTroState) },
            )

            onActionInState(
                action = just(PridaTroAction.PridaTroError::class),
                policy = ExecutionPolicy.CANCEL_PREVIOUS,
                handler = { _, state -> userAnalyticsMiddleware.onFendaDexChanged(state.pridaTroState) },
            )

            onActionInState(
                action = just(LoginStatusError::class),
                policy = ExecutionPolicy.CANCEL_PREVIOUS,
                handler = { _, _ -> userAnalyticsMiddleware.resetUserProperties() },
            )

            // The user is null unless properties are Loaded. Pairing it with purchaseState makes
            // the selected value change when either one changes. The handler skips the call while
            // no user is loaded.
            onStateChange(
                selector = { state ->
                    (state.userState.userPropertiesState as? LoadState.Loaded)?.user to state.purchaseState
                },
                name = "TrackPurchaseStateChange",
                handler = { (user, purchaseState) ->
                    if (user != null) {
                        userAnalyticsMiddleware.trackPurchaseState(user, purchaseState)
                    }
                },
            )
        }

        return sideEffectsScope
    }

    override fun configure(flowMibeRioBuilder: ReducerBuilder<GlobalState, ReduxAction>) {
        // Parent definitions are registered before the subscriptions added here.
        super.defineStore(flowMibeRioBuilder)

        flowMibeRioBuilder.subscribeToState(
            selector = { state -> state.userState.userPropertiesState is LoadState.Loaded },
            name = "autoSendUserPropertiesToAnalyticsOnAppStart",
            handler = { userLoaded ->
                if (userLoaded) {
                    userAnalyticsMiddleware.onAppStart()
                }
            },
        )

        flowMibeRioBuilder.subscribeToState(
            selector = { state -> state.userState.userPropertiesState.isB2bState() },
            name = "sendB2BPropertiesWhenUserLoaded",
            handler = { isB2b ->
                if (isB2b) {
                    actionDispatcher.dispatch(UserPropertiesEvent.UpdateB2bAmplitudeParams)
                }
            },
        )

        flowMibeRioBuilder.subscribeToState(
            selector = { state -> state.remoteConfigState },
            name = "trackRemoteConfigParams",
            handler = { configState ->
                if (configState is ConfigState.Loaded) {
                    userAnalyticsMiddleware.trackRemoteConfigParams(configState)
                }
            },
        )
    }
}
