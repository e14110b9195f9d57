/*
 * Maps a UserSessionState and a UserAuthAction to the next session state, choosing deviceAuthState
 * by action and carrying retryCount forward.
 */
package app.userauth.flow

object AuthStateReducer : (UserSessionState, UserAuthAction) -> UserSessionState {
    override fun invoke(
        state: UserSessionState,
        action: UserAuthAction
    ): UserSessionState = when (action) {

        is UserAuthAction.AuthorizeDevice -> {
            // AuthorizeDevice leaves the state unchanged; the device call itself runs as the side
            // effect that UserAuthFlow.install registers for this action.
            state
        }

        is UserAuthAction.RetryAuthorization -> {
            // Each retry adds one to retryCount, e.g. 2 becomes 3; the other branches copy the
            // count, so nothing here resets it.
            UserSessionState(
                deviceAuthState = AuthState.Retrying,
                retryCount = state.retryCount + 1
            )

        }

        is UserAuthAction.Authorized -> {
            UserSessionState(
                deviceAuthState = AuthState.Started(action.authorizedDevice),
                retryCount = state.retryCount
            )

        }


        is UserAuthAction.AuthFailed -> {
            UserSessionState(
                deviceAuthState = AuthState.Error(action.error),
                retryCount = state.retryCount
            )

        }
    }
}
