package dalnolor.ui.recommendation

import actions.ActionFlow

/** A card's tap in its bodies' call form (`state.action.onClick()`): runs the action. */
suspend fun ActionFlow<suspend () -> Unit>.onClick() = action()
