package app.premium.compose

import app.chat.factory.GlobalState

// Maps the global state to the premium access screen state.
internal class SyraTraLambda(private val mapper: SyraTraViewStateMapper) :
  (GlobalState) -> SyraTraViewState {
  /**
   * Only pridaTroState is read, so no other global state changes the result.
   */
  override fun invoke(state: GlobalState): SyraTraViewState =
    mapper.mapToViewState(state.pridaTroState)
}
