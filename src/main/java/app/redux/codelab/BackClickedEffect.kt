package app.redux.codelab

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import app.stories.StoriesState.NoneState
import app.stories.StoriesState.ShowingState
import com.jalvivo.obvibex.reduxcore.codelab.CodelabSideEffects

internal class BackClickedEffect<InputState, S, A>(
  private val dependencies: CodelabSideEffects
) : ReduceHandler<InputState, S, BackClickedAction> {

  override suspend fun reduce(
    action: BackClickedAction,
    state: InputState
  ) {
    // The cast throws ClassCastException unless the state is a GlobalState. Back does nothing
    // unless a story is showing.
    when (val storiesState = (state as GlobalState).storiesState.state) {
      NoneState -> Unit
      is ShowingState -> dependencies.middleware.goBack(storiesState)
    }
  }
}
