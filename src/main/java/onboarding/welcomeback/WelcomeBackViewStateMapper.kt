package onboarding.welcomeback

import app.redux.ActionDispatcher

/**
 * The dispatcher is public so the action classes can reach it through run.
 */
internal class WelcomeBackViewStateMapper(
    val actionDispatcher: ActionDispatcher,
)
