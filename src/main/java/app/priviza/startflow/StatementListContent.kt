/*
 * Builds the start-flow list: the greeting on top, then one button for each entry of
 * ChatTopics.topics, each followed by an 8dp gap. Each button's click handler is the result of
 * StatementTopicClick, which is given the topic, the click callback and the shared visibleState.
 */
package app.priviza.startflow

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.priviza.chat.ChatTopic
import app.priviza.chat.ChatTopics

@Composable
private fun AnimatedVisibilityScope.StatementListContent(
    userName: String,
    avatarSize: Float,
    onStatementClick: (ChatTopic, Int) -> Unit,
    visibleState: MutableState<Boolean>
) {
    Column(horizontalAlignment = Alignment.CenterHorizontally) {
        ChatGreeting(userName = userName, avatarSize = avatarSize)
        Spacer(Modifier.height(16.dp))
        ChatTopics.topics.forEach { topic ->
            renderButton(
                button = topic,
                onClick = remember(topic, onStatementClick) {
                    StatementTopicClick(
                        statement = topic,
                        onStatementClick = onStatementClick,
                        visibleState = visibleState
                    )
                }
            )
            Spacer(Modifier.height(8.dp))
        }
    }
}
