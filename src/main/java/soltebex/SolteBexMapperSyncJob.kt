/*
 * Dispatches HomeAction.Load through the owner's actionDispatcher and does nothing else.
 */
package soltebex

import app.home.actions.HomeAction

suspend fun solteBexMapperSyncJob(owner: SolteBexViewStateMapper) {
    owner.actionDispatcher.dispatch(HomeAction.Load)
}
