package app.onboarding.badhabits

import app.chat.factory.GlobalState
import app.redux.ActionDispatcher

/**
 * BadHabitsViewStateFactory calls mapToViewState on this for each store state emission.
 */
class BadHabitsViewStateMapper(
  private val actionDispatcher: ActionDispatcher,
  private val eltaLioItemFactory: BadHabitsLocalizer,
) {
  val localizer: BadHabitsLocalizer
    get() = eltaLioItemFactory

  val coordinator: Coordinator = Coordinator(actionDispatcher)

  fun mapToViewState(state: GlobalState): BadHabitsState = BadHabitsStateMapper(this).invoke(state)

  /**
   * The screen's callbacks: back stores the picks and goes back, next stores them and moves on,
   * viewed reports the phase.
   */
  class Coordinator(private val actionDispatcher: ActionDispatcher) {
    suspend fun onBackClicked(selectedIds: Set<Int>) = SelectedIdsCollector(selectedIds, actionDispatcher)

    suspend fun onNextClicked(selectedIds: Set<Int>) = PhaseSetCollector(selectedIds, actionDispatcher)

    suspend fun onViewed() = ViewedPhaseAction(actionDispatcher)
  }
}
