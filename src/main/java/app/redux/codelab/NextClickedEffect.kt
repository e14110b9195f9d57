/*
 * Handles the codelab next click. While stories are showing, the current ShowingState goes to the
 * middleware's loadMoreStories; none and pending states are ignored.
 */
package app.redux.codelab

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import app.stories.StoriesState.NoneState
import app.stories.StoriesState.ShowingState
import com.jalvivo.obvibex.reduxcore.codelab.CodelabSideEffects

internal class NextClickedEffect<InputState, S : InputState, A>(
  private val dependencies: CodelabSideEffects
) : ReduceHandler<NextClickedAction, InputState, A> {

  override suspend fun reduce(
    action: NextClickedAction,
    state: InputState
  ) {
    // Casting to GlobalState throws for any other state type.
    when (val storiesState = (state as GlobalState).storiesState.currentStories) {
      NoneState, app.stories.StoriesState.PendingState -> Unit
      is ShowingState -> dependencies.middleware.loadMoreStories(storiesState)
    }
  }
}
