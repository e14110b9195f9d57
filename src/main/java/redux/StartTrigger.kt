package redux

import app.logging4.ConditionFilter

/**
 * Passed as a state's includeCases: every state is admitted past the store's conditional
 * side-effect constraints, so the state's side effects start as soon as its own check holds,
 * from the store's start on.
 */
object StartTrigger : ConditionFilter<Any>({ true })
