/*
 * Only a Loaded state passes the text to its onCancelAppearScreenView action; any other state does
 * nothing.
 */
package priviza.chat

internal suspend fun sendTopicSelectedCoroutine(
    state: ChatScreenState,
    text: String,
) {
    when (state) {
        is ChatScreenState.Loaded -> {
            state.onCancelAppearScreenView.action(text)
        }
        else -> {}
    }
}
