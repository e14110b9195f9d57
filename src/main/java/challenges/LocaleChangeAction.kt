/*
 * On a Locale change, dispatches ChallengesLoad.Load again, but only when the challenges content
 * is already Loaded; in any other content state nothing happens.
 */
package challenges

import app.chat.factory.GlobalState
import app.miberio.dsl.ConditionalEffectHandler
import java.util.Locale

class LocaleChangeAction<T : Any, InputState>(
    private val viewModel: ChallengesSideEffects
) : ConditionalEffectHandler<T, InputState> {
    override suspend fun handle(action: T?, inputState: InputState) {
        // The action parameter is nullable, so a null or non-Locale action throws on this cast.
        val locale = action as Locale
        val globalState = inputState as GlobalState
        if (globalState.challengesState.challengesContentState is ContentState.Loaded) {
            viewModel.actionDispatcher.dispatch(
                action = ChallengeAction.ChallengesLoad.Load
            )
        }
    }
}
