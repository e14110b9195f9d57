package soltebex

import app.home.actions.HomeAction

/**
 * Sends the same HomeAction.SupportClicked as SolteBexAction11Dispatch does.
 */
suspend fun SolteBexAction8Dispatch(mapper: SolteBexViewStateMapper) {
    mapper.actionDispatcher.dispatch(HomeAction.SupportClicked)
}
