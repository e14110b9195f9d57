/*
 * Turns a (topic, int) callback into a coroutine launch: each call starts a coroutine in the held
 * scope that runs topicSelectedLambda with the stored state and context, without waiting for it.
 */
package priviza.chat

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** Launches the topic handling in the given scope. */
internal class TopicPostLauncher(
    private val scope: CoroutineScope,
    private val state: ChatScreenState,
    private val context: Context,
) : (ChatTopic, Int) -> Unit {
    override fun invoke(topic: ChatTopic, intValue: Int) {
        scope.launch {
            topicSelectedLambda(state = state, context = context, topic = topic, intValue = intValue)
        }
    }
}
