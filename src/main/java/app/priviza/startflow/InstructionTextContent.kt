/*
 * Shows a ChatTopic's text as a title centered in a Box, with the text resolved from the topic's
 * string resource. It is an AnimatedVisibilityScope extension, so it can only be called inside an
 * animated-visibility block.
 */
package app.priviza.startflow

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.res.stringResource
import app.priviza.chat.ChatTopic

@Composable
private fun AnimatedVisibilityScope.InstructionTextContent(textItem: ChatTopic) {
    Box(
        contentAlignment = Alignment.Center,
        propagateMinConstraints = false
    ) {
        renderTitle(title = stringResource(textItem.textResId))
    }
}
