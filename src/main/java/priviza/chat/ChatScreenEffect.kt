/*
 * When shouldWait is true, runs the screen's start-flow-shown action and then sets visibleFlag to
 * true; otherwise neither is touched.
 */
package priviza.chat

import androidx.compose.runtime.MutableState

internal suspend fun ChatScreenEffect(
    shouldWait: Boolean,
    state: ChatScreenState,
    visibleFlag: MutableState<Boolean>
) {
    if (shouldWait) {
        state.startFlowShown.action()
        visibleFlag.value = true
    }
}
