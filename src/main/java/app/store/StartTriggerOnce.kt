package app.store

import app.logging4.ConditionFilter

/**
 * Passed as a state's includeCases, like redux.StartTrigger: every state is admitted past the
 * store's conditional side-effect constraints, so the state's on-enter effect runs once each time
 * its own check starts to hold, from the store's start on.
 */
object StartTriggerOnce : ConditionFilter<Any>({ true })
