/*
 * Connects Redux actions and global-state conditions to the analytics delegate. install registers
 * handlers that read GlobalState when an action arrives and pass slices of it to the delegate, and
 * configure adds named state cases plus keyed handlers that watch derived values. Two paths loop
 * back through the dispatcher: a finished user-properties send dispatches UserPropertiesSent, and
 * a B2B loaded state dispatches UpdateB2bAmplitudeParams, which install then turns into
 * onUserLoaded. The delegate and dispatcher are injected and shared by every handler here.
 */
package profilesync

import app.chat.factory.GlobalState
import auth.events.ContinueLogin
import auth.events.LoginStatusError
import com.jalvivo.obvibex.miberio.dsl.ExecutionPolicy
import javax.inject.Inject
import app.redux.ActionDispatcher
import redux.Middleware
import redux.ReduxAction
import app.miberio.dsl.ConditionalEffectHandler
import app.miberio.dsl.InStateBuilderBlock
import com.jalvivo.obvibex.domainpurchasesmodel.models.PurchaseState
import user.User2
import app.miberio.dsl.ReducerBuilder
import app.remoteconfig2.ConfigState
import app.di.factory4.PridaTroAction

class UserAnalyticsSideEffects @Inject constructor(
    val userAnalyticsMiddleware: UserAnalyticsDelegate,
    val actionDispatcher: ActionDispatcher,
) : Middleware {

    /**
     * Registers every handler on the given scope and returns that same scope.
     */
    override fun install(
        sideEffectsScope: InStateBuilderBlock<GlobalState, GlobalState, ReduxAction>,
    ): InStateBuilderBlock<GlobalState, GlobalState, ReduxAction> {
        with(sideEffectsScope) {
            onAction<UserPropertiesEvent.UpdateUserProperties>(ExecutionPolicy.CANCEL_PREVIOUS) { action, state ->
                val userPropertiesState = state.userState.userPropertiesState
                // While user properties are not Loaded the action is dropped: nothing is sent and
                // UserPropertiesSent is not dispatched.
                if (userPropertiesState is LoadState.Loaded) {
                    userAnalyticsMiddleware.updateUserProperties(
                        userPropertiesState = userPropertiesState,
                        bands = state.braceletsState,
                        updateReason = action.reason,
                        zaltaDexState = state.zaltaDexState,
                        streamChatState = state.chatState,
                        priviZaState = state.priviZaChatState,
                        healthMetricsState = state.healthMetricsState,
                        permissionState = state.permissionsState,
                        appUsageState = state.appUsageState,
                        webChallenges = state.pridaTroState,
                        consentsState = state.consentsState,
                        purchase = state.billingState,
                    )
                    // Dispatched after updateUserProperties returns, so it follows a finished call
                    // rather than the request.
                    actionDispatcher.dispatch(UserPropertiesEvent.UserPropertiesSent)
                }
            }

            onAction<UserAction.UserUpdated>(ExecutionPolicy.CANCEL_PREVIOUS) { action, _ -> userAnalyticsMiddleware.updateAgreementStatus(action.user) }

            // This action comes from the sendB2BPropertiesWhenUserLoaded case in configure.
            onAction<UserPropertiesEvent.UpdateB2bAmplitudeParams>(ExecutionPolicy.CANCEL_PREVIOUS) { _, _ -> userAnalyticsMiddleware.onUserLoaded() }

            onAction<ContinueLogin>(ExecutionPolicy.CANCEL_PREVIOUS) { _, _ -> userAnalyticsMiddleware.invalidateUserProperties() }

            // The three web-tag actions share one handler and pass the current pridaTroState.
            // Loaded, synced and error outcomes are all reported the same way.
            onAction<PridaTroAction.PridaTroLoaded>(ExecutionPolicy.CANCEL_PREVIOUS) { _, state -> userAnalyticsMiddleware.onFendaDexChanged(state.pridaTroState) }

            onAction<PridaTroAction.SyncLeopardChallengeWebTag>(ExecutionPolicy.CANCEL_PREVIOUS) { _, state -> userAnalyticsMiddleware.onFendaDexChanged(state.pridaTroState) }

            onAction<PridaTroAction.PridaTroError>(ExecutionPolicy.CANCEL_PREVIOUS) { _, state -> userAnalyticsMiddleware.onFendaDexChanged(state.pridaTroState) }

            onAction<LoginStatusError>(ExecutionPolicy.CANCEL_PREVIOUS) { _, _ -> userAnalyticsMiddleware.resetUserProperties() }

            // The key pairs the loaded user, or null when properties are not Loaded, with the
            // billing purchase state; the handler is registered under TrackPurchaseStateChange.
            addKeyedHandler(
                { state ->
                    (state.userState.userPropertiesState as? LoadState.Loaded)?.user to state.billingState.purchaseState
                },
                "TrackPurchaseStateChange",
                object : ConditionalEffectHandler<Pair<User2?, PurchaseState?>, GlobalState> {
                    override suspend fun handle(value: Pair<User2?, PurchaseState?>?, state: GlobalState) {
                        // A null key value ends the call before destructuring.
                        val (user, purchaseState) = value ?: return
                        // Both parts must be present; for example, a Loaded user with a null
                        // purchase state sends nothing.
                        if (user != null && purchaseState != null) {
                            userAnalyticsMiddleware.trackPurchaseState(user, purchaseState)
                        }
                    }
                },
            )
        }

        return sideEffectsScope
    }

    /**
     * Calls the parent configuration first, then adds three named cases to the builder.
     */
    override fun configure(flowMibeRioBuilder: ReducerBuilder<GlobalState, ReduxAction>) {
        super.configure(flowMibeRioBuilder)

        // The condition holds whenever user properties are Loaded, and the case runs onAppStart
        // with the state ignored.
        flowMibeRioBuilder.defineStateWithCases(
            { state -> state.userState.userPropertiesState is LoadState.Loaded },
            "autoSendUserPropertiesToAnalyticsOnAppStart",
        ) {
            addUnordered { _ -> userAnalyticsMiddleware.onAppStart() }
        }

        // isB2bState needs a Loaded user with an IdentifiedAccount; the case dispatches an action
        // rather than calling the delegate, so the install handler above makes the call.
        flowMibeRioBuilder.defineStateWithCases(
            { state -> state.userState.userPropertiesState.isB2bState() },
            "sendB2BPropertiesWhenUserLoaded",
        ) {
            addUnordered { _ -> actionDispatcher.dispatch(UserPropertiesEvent.UpdateB2bAmplitudeParams) }
        }

        // Every loaded config set is tracked, not only the first one.
        flowMibeRioBuilder.defineStateWithCases({ true }, "trackRemoteConfigParams") {
            // The key is the remote configs state; only Loaded values reach the delegate, and any
            // other ConfigState or null is ignored.
            addKeyedHandler(
                { state -> state.remoteConfigState.remoteConfigsState },
                "trackRemoteConfigParams",
                object : ConditionalEffectHandler<ConfigState, GlobalState> {
                    override suspend fun handle(value: ConfigState?, state: GlobalState) {
                        if (value is ConfigState.Loaded) {
                            userAnalyticsMiddleware.trackRemoteConfigParams(value)
                        }
                    }
                },
            )
        }
    }
}
