package onboarding.diabetes

import app.redux.ActionDispatcher

/**
 * Holds only the dispatcher; the phase and consent actions dispatch through it.
 */
class DiabetesConsentsViewStateMapper(
    val actionDispatcher: ActionDispatcher
)
