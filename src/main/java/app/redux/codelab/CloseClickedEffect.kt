/*
 * Reacts to the codelab close click by calling the middleware's fetchName, but only while stories
 * are in ShowingState. In any other state it does nothing.
 */
package app.redux.codelab

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import app.stories.StoriesState.ShowingState
import com.jalvivo.obvibex.reduxcore.codelab.CodelabSideEffects

internal class CloseClickedEffect<InputState, S : InputState, A>(
  private val dependencies: CodelabSideEffects
) : ReduceHandler<CloseClickedAction, InputState, A> {

  override suspend fun reduce(
    action: CloseClickedAction,
    state: InputState
  ) {
    if ((state as GlobalState).storiesState.currentStories is ShowingState) {
      dependencies.middleware.fetchName()
    }
  }
}
