/*
 * Handles the codelab back click. While stories are showing, it passes the current ShowingState to
 * the middleware's loadStories; none and pending states do nothing.
 */
package app.redux.codelab

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import app.stories.StoriesState.NoneState
import app.stories.StoriesState.ShowingState
import com.jalvivo.obvibex.reduxcore.codelab.CodelabSideEffects

internal class BackClickedEffect<InputState, S : InputState, A>(
  private val dependencies: CodelabSideEffects
) : ReduceHandler<BackClickedAction, InputState, A> {

  override suspend fun reduce(
    action: BackClickedAction,
    state: InputState
  ) {
    // The cast throws if the state is not a GlobalState.
    when (val storiesState = (state as GlobalState).storiesState.currentStories) {
      NoneState, app.stories.StoriesState.PendingState -> Unit
      is ShowingState -> dependencies.middleware.loadStories(storiesState)
    }
  }
}
