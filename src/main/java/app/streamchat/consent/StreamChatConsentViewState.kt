package app.streamchat.consent

/**
 * The stream chat consent screen's state: only its callbacks, which the screen launches in its own
 * scope.
 */
data class StreamChatConsentViewState(
    val actions: Actions,
) {
    class Actions(
        val screenViewed: suspend () -> Unit,
        val privacyPolicyClicked: suspend () -> Unit,
        val positiveButton: suspend () -> Unit,
        val negativeButton: suspend () -> Unit,
    )
}
