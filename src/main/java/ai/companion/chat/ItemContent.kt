/*
 * Shows a lazy-list item's scroll-to-bottom content only while enabled is true. The content is a
 * ScrollToBottomVisibilityContent built from the given list style, and it fades in and out as
 * enabled changes.
 */
package ai.companion.chat

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.spring
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.runtime.Composable
import chat.ui.AiChatMessageListStyle

class ItemContent(
    private val enabled: Boolean,
    private val itemContent: AiChatMessageListStyle,
) {
    @Composable
    operator fun LazyItemScope.invoke() {
        // Enter and exit use the same spring with stiffness 400, so showing and hiding animate at
        // matching speed.
        AnimatedVisibility(
            enter = fadeIn(
                spring(
                    stiffness = 400f
                )
            ),
            exit = fadeOut(
                spring(
                    stiffness = 400f
                )
            ),
            visible = enabled,
            content = ScrollToBottomVisibilityContent(
                itemContent = itemContent
            )
        )
    }
}
