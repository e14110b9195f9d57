/*
 * Uses this Context to resolve the topic's string resource, then sends that text with the choice
 * number to the state's onTopicSelect action.
 */
package priviza.chat

import priviza.topic.ChatTopic
import android.content.Context

internal suspend fun Context.showStringResourceCoroutine(
    state: ChatScreenState,
    textResource: ChatTopic,
    choice: Int,
) {
    state.onTopicSelect.action(
        TopicSelectedEventData(
            text = getString(textResource.stringResId),
            choiceNumber = choice
        )
    )
}
