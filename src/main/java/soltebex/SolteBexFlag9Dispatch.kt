/*
 * Dispatches an Intercom chat click that always marks the feature as locked.
 */
package soltebex

import app.home.actions.HomeAction

suspend fun SolteBexFlag9Dispatch(mapper: SolteBexViewStateMapper) {
    mapper.actionDispatcher.dispatch(HomeAction.IntercomChatClicked(isSolteBexLocked = true))
}
