/*
 * Calls onStartFlowViewed only when the state is Loaded; any other state is ignored.
 */
package priviza.chat

internal suspend fun startFlowViewedCoroutine(state: ChatScreenState) {
    when (state) {
        is ChatScreenState.Loaded -> {
            state.onStartFlowViewed.action()
        }
        else -> {}
    }
}
