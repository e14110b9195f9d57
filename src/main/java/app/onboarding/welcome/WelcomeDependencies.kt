/*
 * Holds the action dispatcher and time provider that WelcomeViewModel receives as its mapper.
 */
package app.onboarding.welcome

import app.domain.model.TimeProvider
import app.redux.ActionDispatcher

class WelcomeDependencies(
    val actionDispatcher: ActionDispatcher,
    val timeProvider: TimeProvider,
)
