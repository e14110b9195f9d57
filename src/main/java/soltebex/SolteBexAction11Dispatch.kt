package soltebex

import app.home.actions.HomeAction

/**
 * Identical to SolteBexAction8Dispatch, as both send HomeAction.SupportClicked.
 */
suspend fun SolteBexAction11Dispatch(mapper: SolteBexViewStateMapper) {
    mapper.actionDispatcher.dispatch(HomeAction.SupportClicked)
}
