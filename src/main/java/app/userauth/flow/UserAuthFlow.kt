package app.userauth.flow

import app.chat.factory.GlobalState
import customactivity.StateConditionAction
import customactivity.StateConditionPredicate
import app.redux.ActionDispatcher
import redux.Middleware
import redux.ReduxAction
import app.miberio.core.StateJobPolicy
import app.miberio.dsl.InStateBuilderBlock
import app.miberio.dsl.ReducerBuilder
import com.jalvivo.obvibex.miberio.dsl.ExecutionPolicy
import profilesync.UserAction

/**
 * Wires the auth flow. Conditions select jobs, jobs register effects, and effects call the
 * repository or dispatch actions.
 */
class UserAuthFlow(
    val userAuthFlowMiddleware: AuthRepository,
    val actionDispatcher: ActionDispatcher,
) : Middleware {


    override fun configure(
        flowMibeRioBuilder: ReducerBuilder<GlobalState, ReduxAction>
    ) {

        super.defineStore(flowMibeRioBuilder)

        // The Initial and fetchUserProperties jobs are RESTARTABLE; the other jobs use the
        // builder's default policy.
        flowMibeRioBuilder.inStateWithCondition(
            IsInitialAndAuthorizedCondition(), jobId = "authorizeDeviceOnSessionStart",
            StateJobPolicy.RESTARTABLE,
            InitialAuthorizeAction(
                this
            )
        )

        flowMibeRioBuilder.inStateWithCondition(
            IsRetryingAndAuthorizedCondition(), jobId = "retryAuthorizeDevice",
            block = RetryAuthorizeAction(
                this
            )
        )

        flowMibeRioBuilder.inStateWithCondition(
            StateConditionPredicate(1), jobId = "handleDeviceAuthorizationError",
            block = StateConditionAction(
                this, 1
            )
        )

        flowMibeRioBuilder.inStateWithCondition(
            IsStartedAndAuthorizedCondition(), jobId = "fetchUserProperties",
            StateJobPolicy.RESTARTABLE,
            AuthorizeDeviceOnStartAction(
                this
            )
        )

        // Selector 0 makes UserSyncAction cast this flow to UserAuthFlow. Any other selector would
        // cast it to ActionDispatcherHolder and fail.
        flowMibeRioBuilder.inStateWithCondition(
            IsSyncDoneCondition(), jobId = "syncUser",
            block = UserSyncAction(
                0, this
            )
        )


    }

    override fun install(
        sideEffectsScope: InStateBuilderBlock<GlobalState, GlobalState, ReduxAction>
    ): InStateBuilderBlock<GlobalState, GlobalState, ReduxAction> {
        // CANCEL_PREVIOUS applies to repeated AuthorizeDevice actions, each of which runs
        // syncUser() through AuthorizeOnSessionEffect.
        sideEffectsScope.addOnAction(
            action = UserAuthAction.AuthorizeDevice::class,
            executionPolicy = ExecutionPolicy.CANCEL_PREVIOUS,
            handler = AuthorizeOnSessionEffect(this),

            )
        sideEffectsScope.addOnAction(
            action = UserAction.InvalidateUser::class,
            executionPolicy = ExecutionPolicy.CANCEL_PREVIOUS,
            handler = SyncUserEffect(this),

            )

        // Returns the same scope it received, after adding both handlers.
        return sideEffectsScope
    }
}
