package app.onboarding.badhabits

import app.redux.ActionDispatcher

/**
 * BadHabitsViewStateFactory calls mapToViewState on this for each store state emission.
 */
class BadHabitsViewStateMapper(
  private val actionDispatcher: ActionDispatcher,
  private val eltaLioItemFactory: BadHabitItemFactory,
)
