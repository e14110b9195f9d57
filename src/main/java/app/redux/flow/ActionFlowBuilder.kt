package app.redux.flow

import actions.ActionFlow

/**
 * Written from its callers alone (the stories mappers' buttons): a view state's callback that runs
 * [action] and depends on nothing, as `ActionFlow(null) { ... }` does.
 */
fun actionFlow(action: suspend () -> Unit): ActionFlow<suspend () -> Unit> = ActionFlow(null, action)
