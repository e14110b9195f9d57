/*
 * Shows a comment's like control, or a plain hint text while the comment is still posting. When
 * not posting, a click on the animated like icon launches the suspend like action in the caller's
 * scope. The likes count beside it takes its colour from the liked state.
 */
package app.contentbuilder.ui

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import app.playback.CommentItemProps
import app.playback.LikeIconProps
import extensions.simpleClickable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.theme.colorsLocal as LocalAppColors
import app.theme.typographyLocal as LocalAppTypography

@Composable
fun AnimatedContentScope.LikesCountContent(
    isPosting: Boolean,
    text: String,
    commentItemProps: CommentItemProps,
    scope: CoroutineScope,
    likeIconProps: LikeIconProps
) {
    // While posting there is nothing to like yet, so only the caller's text is shown in the hint
    // colour.
    if (!isPosting) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // Keyed on scope and props, so the same click lambda is reused across recompositions
            // until either of them changes.
            val onLikeClick: () -> Unit = remember(scope, commentItemProps) {
                { scope.launch { commentItemProps.onLikeClick.action() } }
            }
            // Switching isLiked animates from the old icon to the new one; the lambda's liked
            // value selects the icon state.
            AnimatedContent(
                targetState = commentItemProps.isLiked,
                modifier = Modifier.simpleClickable(onLikeClick),
            ) { liked ->
                AnimatedBody(liked)
            }
            Spacer(Modifier.width(7.dp))
            // A count of zero shows no number, only the icon and spacer. When the comment is
            // liked, the count uses the accent text colour.
            if (commentItemProps.likesCount > 0) {
                Text(
                    text = commentItemProps.likesCountFormatted,
                    color =
                        if (commentItemProps.isLiked) LocalAppColors.current.accentText
                        else LocalAppColors.current.secondaryText,
                    style = LocalAppTypography.current.captionSemibold,
                    modifier = Modifier.testTag("likesCount"),
                )
            }
        }
    } else {
        Text(
            text = text,
            style = LocalAppTypography.current.caption,
            color = LocalAppColors.current.hintText,
        )
    }
}
