/*
 * Wraps the text in StopGenerationEventData and sends it to a Loaded state's
 * onStopGenerationClick; any other state is skipped.
 */
package priviza.chat

internal suspend fun topicSelectedEventCoroutine(
    state: ChatScreenState,
    text: String,
) {
    when (state) {
        is ChatScreenState.Loaded -> {
            state.onStopGenerationClick.action(StopGenerationEventData(text))
        }
        else -> {}
    }
}
