package app.actions

import actions.ActionFlow

/** Written from its callers alone (the group challenge card's info and join taps): a tap's suspend action. */
typealias ClickAction = ActionFlow<suspend () -> Unit>
