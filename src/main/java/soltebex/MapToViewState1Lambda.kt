/*
 * Suspending callback bound to one error state; each call dispatches a loading-failed home action
 * carrying that state's error.
 */
package soltebex

import app.home.actions.HomeAction
import app.home.actions.SolteBexContentState

internal class MapToViewState1Lambda(
    private val mapper: SolteBexViewStateMapper,
    private val solteBexState: SolteBexContentState.ErrorState,
) : suspend () -> Unit {

    override suspend fun invoke() {
        mapper.actionDispatcher.dispatch(HomeAction.LoadingFailed(solteBexState.error))
    }

}
