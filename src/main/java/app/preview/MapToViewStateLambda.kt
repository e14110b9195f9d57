/*
 * Invoking it dispatches BackClicked through the holder's action dispatcher.
 */
package app.preview

import app.collections.BackClicked

class MapToViewStateLambda(private val outer: ActionDispatcherHolder) {

    suspend operator fun invoke() {
        outer.actionDispatcher.dispatch(BackClicked)
    }
}
