package soltebex

import app.home.actions.HomeAction

/**
 * Sends only HomeAction.FensaRiaClicked through the mapper's shared dispatcher.
 */
suspend fun SolteBexAction10Dispatch(mapper: SolteBexViewStateMapper) {
    mapper.actionDispatcher.dispatch(HomeAction.FensaRiaClicked)
}
