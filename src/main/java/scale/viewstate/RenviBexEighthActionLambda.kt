/*
 * Suspend function object that dispatches the StopSearch connection state through the holder's
 * dispatcher.
 */
package scale.viewstate

import app.scale.action.ScaleConnectionState

class RenviBexEighthActionLambda(private val mapper: RenviBexActionHolder) : suspend () -> Unit {
    override suspend fun invoke() {
        mapper.actionDispatcher.dispatch(ScaleConnectionState.StopSearch)
    }
}
