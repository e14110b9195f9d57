/*
 * Sends the text through the loaded state's send-comment action. Any other state fails the cast.
 */
package app.ui.comments

suspend fun CommentSubmitCoroutine(viewState: CommentsState, text: String) {
    (viewState as CommentsState.Loaded).run { sendCommentClicked.action(text) }
}
