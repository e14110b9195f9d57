package app.content

import redux.ReduxAction

/**
 * The personal plan's content loading, as SolteBexContentMiddlewareImpl dispatches it when a
 * refresh of the plan's content starts.
 */
sealed class ContentAction : ReduxAction {
    data object ContentLoadingStarted : ContentAction()
}
