/*
 * Payload-free singleton Redux action; toString returns just its name.
 */
package app.profile.redux

import redux.ReduxAction

data object LimitationsConsentsViewed : ReduxAction {
    override fun toString(): String = "LimitationsConsentsViewed"
}
