/*
 * Draws one reaction option as an image, using its type both as the accessibility description and
 * as the suffix of its test tag.
 */
package app.ui.layout

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import app.reactions2.ReactionOptionItemState

@Composable
fun ReactionOptionItem(
    option: ReactionOptionItemState,
    modifier: Modifier,
) {
    Image(
        painter = option.painter,
        contentDescription = option.type,
        modifier = modifier.testTag("Stream_Reaction_${option.type}"),
    )
}
