/*
 * Wires device authorization into the store: configure defines five named states, each selected by
 * a GlobalState condition and given its handlers, while install binds the AuthorizeDevice and
 * InvalidateUser actions to repository calls. The usual path runs from Initial with an accepted
 * agreement, to a dispatched AuthorizeDevice, to authorizeDevice() on the repository, and once an
 * Authorized action moves the state to Started, to getUserInfo(). Effects reach the repository and
 * the dispatcher through this object's two public fields.
 */
package app.userauth.flow

import app.chat.factory.GlobalState
import app.redux.ActionDispatcher
import redux.Middleware
import redux.ReduxAction
import app.miberio.dsl.InStateBuilderBlock
import app.miberio.dsl.ReducerBuilder
import com.jalvivo.obvibex.miberio.dsl.ExecutionPolicy
import profilesync.UserAction

class UserAuthFlow(
    val userAuthFlowMiddleware: AuthRepository,
    val actionDispatcher: ActionDispatcher,
) : Middleware {


    override fun configure(
        flowMibeRioBuilder: ReducerBuilder<GlobalState, ReduxAction>
    ) {

        // Runs the Middleware default configuration before adding these states.
        super.configure(flowMibeRioBuilder)

        flowMibeRioBuilder.defineStateWithCases(
            IsInitialAndAuthorizedCondition(), "authorizeDeviceOnSessionStart",
            InitialAuthorizeAction(this)
        )

        flowMibeRioBuilder.defineStateWithCases(
            IsRetryingAndAuthorizedCondition(), "retryAuthorizeDevice",
            RetryAuthorizeAction(this)
        )

        // Its block adds FetchUserPropertiesEffect, which hands the whole UserSessionState to the
        // repository's handleDeviceAuthorizationError.
        flowMibeRioBuilder.defineStateWithCases(
            IsErrorAndAuthorizedCondition(), "handleDeviceAuthorizationError"
        ) {
            addUnordered(FetchUserPropertiesEffect(this@UserAuthFlow))
        }

        flowMibeRioBuilder.defineStateWithCases(
            IsStartedAndAuthorizedCondition(), "fetchUserProperties",
            AuthorizeDeviceOnStartAction(this)
        )

        // syncUser matches loaded user properties whose createdAt is 0L, and its block calls
        // invalidateUser(); UserSyncAction with kind 0 builds the same block.
        flowMibeRioBuilder.defineStateWithCases(IsSyncDoneCondition(), "syncUser") {
            addUnordered(AuthorizeOnSessionStartEffect(this@UserAuthFlow))
        }
    }

    override fun install(
        sideEffectsScope: InStateBuilderBlock<GlobalState, GlobalState, ReduxAction>
    ): InStateBuilderBlock<GlobalState, GlobalState, ReduxAction> {
        // CANCEL_PREVIOUS applies to repeated AuthorizeDevice actions, each of which runs
        // authorizeDevice() through AuthorizeOnSessionEffect.
        sideEffectsScope.onAction<UserAuthAction.AuthorizeDevice>(
            executionPolicy = ExecutionPolicy.CANCEL_PREVIOUS,
            handler = AuthorizeOnSessionEffect(this),
        )
        // InvalidateUser actions run invalidateUser() through SyncUserEffect, under the same
        // CANCEL_PREVIOUS policy as AuthorizeDevice.
        sideEffectsScope.onAction<UserAction.InvalidateUser>(
            executionPolicy = ExecutionPolicy.CANCEL_PREVIOUS,
            handler = SyncUserEffect(this),
        )

        // Returns the same scope it received, now holding both action handlers.
        return sideEffectsScope
    }
}
