/*
 * Draws one row of the comments lazy list: the comment at the given index, with item animation, 20
 * dp side and 16 dp vertical padding and a surface background, followed by a thin divider. Tapping
 * a row only hides the software keyboard. The row content comes from the comments list, while the
 * divider check uses the loaded state's comment count.
 */
package app.ui.comments

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.unit.dp
import com.jalvivo.workoutme.R
import app.contentbuilder.ui.CommentItem
import app.playback.CommentItemProps
import app.playback.LikeIconProps
import app.theme.colorsLocal as LocalAppColors
import androidx.compose.ui.res.stringResource
import uiutils.withResourceId

class CommentListItemContent(
    private val comments: List<CommentItemProps>,
    private val keyboardController: SoftwareKeyboardController?,
    private val state: CommentsState.Loaded
) {
    @Composable
    operator fun invoke(
        scope: LazyItemScope,
        index: Int
    ) {
        CommentItem(
            comment = comments[index],
            modifier = with(scope) {
                Modifier
                    .fillMaxWidth()
                    .animateItem()
            }.withResourceId(index),
            padding = PaddingValues(
                start = 20.dp,
                end = 20.dp,
                top = 16.dp,
                bottom = 16.dp
            ),
            backgroundColor = LocalAppColors.current.surface,
            managerTag = stringResource(R.string.community_manager_comment_tag),
            postingText = stringResource(R.string.comment_posting_state),
            likeIconProps = LikeIconProps(),
            onClick = { keyboardController?.hide() }
        )
        // There is no divider after the last row: with 3 comments, indexes 0 and 1 get one and
        // index 2 does not.
        if (index != state.comments.size - 1) {
            HorizontalDivider(
                modifier = Modifier.padding(
                    horizontal = 20.dp
                ),
                thickness = 0.5.dp,
                color = LocalAppColors.current.divider
            )
        }
    }
}
