/*
 * Handles StartWelcomeBackFlow by dispatching OpenWelcomeBackFlow with the action's email through
 * the owning middleware's actionDispatcher. The global state is passed in but never read, so the
 * result depends only on the action.
 */
package auth.effects

import redux.ReduxAction
import app.chat.factory.GlobalState
import app.onboarding.OnboardingAction.OpenWelcomeBackFlow
import auth.events.StartWelcomeBackFlow
import app.miberio.dsl.ReduceHandler

internal class AuthStateEffect<InputState : Any, S : InputState, A>
@Suppress("ConvertInternalToPrivate")
internal constructor(
    private val owner: AuthFlowMiddleware,
) : ReduceHandler<StartWelcomeBackFlow, GlobalState, ReduxAction> {

    override suspend fun reduce(
        action: StartWelcomeBackFlow,
        state: GlobalState,
    ) {
        owner.actionDispatcher.dispatch(
            OpenWelcomeBackFlow(action.email),
        )
    }
}
