/*
 * Maps state into the login-warning view state by wiring each action to dispatches on the
 * dependencies' ActionDispatcher.
 */
package app.profile.challenge

import actions.ActionFlow
import app.chat.factory.GlobalState
import app.profile.redux.CancelClicked
import app.profile.redux.LoginClicked
import auth.events.OpenLogin
import com.jalvivo.obvibex.reduxcore.common.AuthSource
import app.redux.ActionDispatcher

class ChallengeLoginWarningViewStateMapperLambda(
    private val dependencies: ChallengeWarningDependencies,
    private val source: AuthSource,
) : Function1<GlobalState, ChallengeLoginWarningViewState> {
    /**
     * GlobalState is not read; the result depends only on source and the dependencies' dispatcher.
     */
    override operator fun invoke(it: GlobalState): ChallengeLoginWarningViewState {
        // Every call to invoke builds new ActionFlow instances, all bound to this one dispatcher.
        val dispatcher: ActionDispatcher = dependencies.actionDispatcher
        return ChallengeLoginWarningViewState(
            onLoginClicked = ActionFlow(null) {
                // OpenLogin, carrying the screen's source, is dispatched before LoginClicked, so
                // anything handling both sees the login request first.
                dispatcher.dispatch(OpenLogin(source))
                dispatcher.dispatch(LoginClicked)
            },
            onCancelClicked = ActionFlow(null) { dispatcher.dispatch(CancelClicked) },
            onViewed = ActionFlow(null, ChallengeWarningSuspendLambda(dependencies))
        )
    }
}
