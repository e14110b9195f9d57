/*
 * Draws a comments block with a header, up to three comment rows and an add-comment button. The
 * header has a title and an optional show-all label. Each row shows an avatar, the user name, an
 * optional manager tag and the comment text, followed by either a posting caption or a like icon,
 * depending on whether the comment is still posting. Like, show-all and add-comment actions are
 * called inside coroutines launched from scopes remembered by the composable that owns them.
 * Colors and text styles are read from the theme locals.
 */
@file:JvmName("CommentComposablesKt")

package app.contentbuilder.ui

import app.render.composeBody
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.produceState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.playback.CommentItemProps
import app.playback.CommentsBlockProps
import app.playback.LikeIconProps
import com.jalvivo.workoutme.R
import app.theme.colorsLocal as LocalColors
import app.theme.typographyLocal as LocalTypography
import kotlinx.coroutines.launch
import app.compose.draw.clickableItem

@Composable
fun CommentItem(
    comment: CommentItemProps,
    backgroundColor: Color,
    modifier: Modifier,
    onClick: () -> Unit = {},
    padding: PaddingValues,
    managerTag: String,
    postingText: String,
    likeIconProps: LikeIconProps,
) {
    // The scope is tied to this row's place in composition, so a like action launched from it is
    // cancelled if the row leaves composition.
    val coroutineScope = rememberCoroutineScope()
    // Keyed on comment.isPosting, so the producer restarts and copies the new flag whenever it
    // changes; the initial value keeps the first frame in step with the props.
    val isPosting = produceState(initialValue = comment.isPosting, comment.isPosting) {
        value = comment.isPosting
    }.value
    // A comment that is still being posted is highlighted.
    val targetBackground = if (!isPosting) {
        // In the normal case this is the caller's color, which CommentSection sets to the block's
        // own background so a finished comment blends in.
        backgroundColor
    } else {
        LocalColors.current.backgroundSecondary
    }
    // Animates toward the chosen color instead of switching at once, so the highlight fades in and
    // out as posting starts and ends.
    val animatedBackground = animateColorAsState(targetBackground).value
    // The background is drawn before the padding, so the padding stays inside the colored area;
    // the click modifier comes after the padding, so it covers only the inner content area.
    Row(
        modifier = modifier
            .background(animatedBackground)
            .padding(padding)
            .clickableItem(onClick),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        UserAvatar(comment.avatarData, 36.dp)
        Column {
            Text(
                text = comment.userName,
                color = LocalColors.current.textPrimary,
                style = LocalTypography.current.bodyBold,
            )
            // The manager tag line appears only for comments flagged as from a manager, and its
            // wording comes from the caller.
            if (comment.isManager) {
                Text(
                    text = managerTag,
                    color = LocalColors.current.accent,
                    style = LocalTypography.current.caption,
                )
            }
            Spacer(Modifier.height(10.dp))
            Text(
                text = comment.text,
                color = LocalColors.current.textSecondary,
                style = LocalTypography.current.body,
            )
            Spacer(Modifier.height(14.dp))
            // Swaps the posting caption and the like icon with an animated transition keyed on the
            // posting flag, so no like icon is shown, and none can be tapped, while a comment is
            // posting.
            AnimatedContent(targetState = isPosting) { posting ->
                if (posting) {
                    Text(
                        text = postingText,
                        color = LocalColors.current.textSecondary,
                        style = LocalTypography.current.caption,
                    )
                } else {
                    LikeIcon(
                        comment.isLiked,
                        LocalColors.current.accent,
                        LocalColors.current.textSecondary,
                        Modifier.clickable {
                            coroutineScope.launch { comment.likeClick.action() }
                        },
                    )
                }
            }
        }
    }
}

@Composable
fun CommentSection(
    props: CommentsBlockProps,
    modifier: Modifier = Modifier,
) {
    val coroutineScope = rememberCoroutineScope()
    // The clip comes before the background so the fill takes the 12dp rounded shape; the paddings
    // after it inset the content within the filled area.
    Column(
        modifier = modifier
            .clip(RoundedCornerShape(12.dp))
            .background(LocalColors.current.backgroundSecondary)
            .padding(horizontal = 16.dp)
            .padding(top = 20.dp, bottom = 16.dp),
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(
                text = props.title,
                color = LocalColors.current.textPrimary,
                style = LocalTypography.current.heading,
            )
            // The weighted spacer takes the leftover width, which pushes the show-all label to the
            // end of the row.
            Spacer(Modifier.weight(1f))
            // With a null label, neither the label nor its click action appears.
            props.showAllLabel?.let { seeAllText ->
                Text(
                    text = seeAllText,
                    modifier = Modifier.clickableItem {
                        coroutineScope.launch { props.onShowAllClick.action() }
                    },
                    color = LocalColors.current.textAction,
                    style = LocalTypography.current.bodyBold,
                )
            }
        }
        Spacer(Modifier.height(6.dp))
        // Only the first three comments are shown in the block.
        val comments = props.comments.take(3)
        // Test tags follow position, giving commentItem0, commentItem1 and commentItem2.
        comments.forEachIndexed { i, comment ->
            CommentItem(
                comment = comment,
                backgroundColor = LocalColors.current.backgroundSecondary,
                modifier = Modifier.fillMaxWidth().testTag("commentItem%d".format(i)),
                padding = PaddingValues(vertical = 16.dp),
                managerTag = props.managerTag,
                postingText = props.postingText,
                likeIconProps = props.likeIconProps,
            )
            // Dividers go only between rows: three comments give two dividers and one comment
            // gives none. An empty list draws no rows but still shows the header and button.
            if (i != comments.size - 1) {
                HorizontalDivider(thickness = 0.5.dp, color = LocalColors.current.divider)
            }
        }
        Spacer(Modifier.height(6.dp))
        ActionButton(
            modifier = Modifier.fillMaxWidth().testTag("addCommentButton"),
            text = props.addCommentHint,
            onClick = {
                coroutineScope.launch { props.onAddCommentClick.action() }
            },
        )
        Spacer(Modifier.height(6.dp))
    }
}

/**
 * Chooses the filled or outline drawable, the tint and the content description from the single
 * isLiked flag; any click handling comes from the caller through the modifier.
 */
@Composable
@JvmName("LikeIcon")
fun LikeIcon(
    isLiked: Boolean,
    likedTint: Color,
    unlikedTint: Color,
    modifier: Modifier,
) {
    Icon(
        painter = painterResource(if (isLiked) R.drawable.ic_like_fill else R.drawable.ic_like),
        contentDescription = if (isLiked) "Like" else "Dislike",
        modifier = modifier,
        tint = if (isLiked) likedTint else unlikedTint,
    )
}

/**
 * Draws a 56dp-high box with its label inset 16dp from the start and vertically centered. The
 * border uses the same 8dp shape as the clip, and clickable comes after the clip so its press
 * indication stays within the rounded corners.
 */
@Composable
fun ActionButton(
    modifier: Modifier,
    text: String,
    onClick: () -> Unit,
) {
    Box(
        modifier = modifier
            .height(56.dp)
            .clip(RoundedCornerShape(8.dp))
            .background(LocalColors.current.buttonBackground)
            .border(1.dp, LocalColors.current.divider, RoundedCornerShape(8.dp))
            .clickable(onClick = onClick),
    ) {
        Text(
            text = text,
            modifier = Modifier
                .padding(start = 16.dp)
                .align(Alignment.CenterStart),
            color = LocalColors.current.textAction,
            style = LocalTypography.current.button,
        )
    }
}

/** The action button in the compiled form its lambda (`LabeledButtonComposable`) calls: the flags and Composer first. */
fun ActionButton(changed: Int, composer: androidx.compose.runtime.Composer, modifier: Modifier, text: String, onClick: () -> Unit) =
    composer.composeBody { ActionButton(modifier, text, onClick) }
