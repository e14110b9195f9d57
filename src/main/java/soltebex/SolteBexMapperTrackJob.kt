/*
 * Dispatches HomeAction.FensaRiaClicked through the owner's actionDispatcher and does nothing
 * else.
 */
package soltebex

import app.home.actions.HomeAction

suspend fun solteBexMapperTrackJob(owner: SolteBexViewStateMapper) {
	owner.actionDispatcher.dispatch(HomeAction.FensaRiaClicked)
}
