package actionhandling

import app.redux.ActionDispatcher

/**
 * Holds the dispatcher that actions are sent through; built by onboarding.typicalday.ProviderFactory
 * (id 1). No caller reads more than its construction.
 */
class ActionHandler(
    val actionDispatcher: ActionDispatcher,
)
