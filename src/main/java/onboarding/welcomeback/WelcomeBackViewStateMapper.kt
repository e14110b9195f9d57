package onboarding.welcomeback

import dispatcher.ActionDispatcher

/**
 * The dispatcher is public so the action classes can reach it through run.
 */
internal class WelcomeBackViewStateMapper(
    val actionDispatcher: ActionDispatcher,
)
