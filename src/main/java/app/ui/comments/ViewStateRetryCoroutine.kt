/*
 * Fires the loaded state's back action. Any other state fails the cast.
 */
package app.ui.comments

suspend fun ViewStateRetryCoroutine(viewState: CommentsState) {
    (viewState as CommentsState.Loaded).run { backClicked.action() }
}
