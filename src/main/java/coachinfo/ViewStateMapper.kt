/*
 * Holds the dispatcher that every extension action of the mapper sends through.
 */
package coachinfo

import app.redux.ActionDispatcher

class ViewStateMapper(
    val actionDispatcher: ActionDispatcher,
)
