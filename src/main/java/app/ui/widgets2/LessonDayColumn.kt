/*
 * Renders one lesson day as a rounded card: a header row with the uppercased day label, the lesson
 * title and either an animated expand chevron or a lock icon, followed by expanded content that
 * animates in and out with isExpanded. A tap anywhere on the card calls onDayClick; the expansion
 * state is owned by the caller and passed back in. The header's pixel height is reported through
 * onCollapsedHeightCalculate, and the bookmark and resource callbacks are handed to
 * LessonDayExpandedContent.
 */
package app.ui.widgets2

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.scale
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.intl.Locale
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.toUpperCase
import androidx.compose.ui.unit.dp
import app.course.viewstate.LessonProps
import app.ui.common.appStringResource
import app.ui.common.customClickable
import app.theme.colorsLocal as LocalColors
import app.theme.typographyLocal as LocalTypography
import com.jalvivo.workoutme.R

@Composable
fun DayColumnContent(modifier: Modifier = Modifier, lesson: LessonProps, isExpanded: Boolean, onDayClick: () -> Unit, onBookmarkClick: (BookmarkId, Boolean) -> Unit, onResourceDownloadClick: (ResourceId) -> Unit, onResourceOpenClick: (ResourceId) -> Unit, onResourceView: (ResourceId) -> Unit, onResourceCancelDownloadingClick: (ResourceId) -> Unit, onCollapsedHeightCalculate: (Int) -> Unit) {
    val lessonNumber = lesson.lessonNumber
    val isLocked = lesson.isLocked
    Column(modifier = modifier
        .testTag("DayColumnTestTag_%s".format(lessonNumber))
        .fillMaxWidth()
        .clip(RoundedCornerShape(12.dp))
        .background(LocalColors.current.cardBackground)
        .customClickable(onDayClick)
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .defaultMinSize(minHeight = 70.dp)
                .padding(horizontal = 16.dp)
                .onSizeChanged { onCollapsedHeightCalculate(it.height) },
            verticalAlignment = Alignment.CenterVertically
        ) {
            Column(modifier = Modifier
                .weight(1f)
                .padding(vertical = 16.dp)
            ) {
                Text(
                    text = appStringResource(R.string.course_day_title, lessonNumber).toUpperCase(Locale.current),
                    color = LocalColors.current.primaryText,
                    style = LocalTypography.current.title
                )
                Spacer(Modifier.height(2.dp))
                Text(
                    text = lesson.title,
                    color = if (isLocked) LocalColors.current.disabledText else LocalColors.current.secondaryText,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 3,
                    style = LocalTypography.current.body
                )
            }
            Spacer(Modifier.width(16.dp))
            // Locked lessons get a lock icon and no chevron, but isExpanded alone still controls
            // whether the expanded content is shown.
            if (!isLocked) {
                // Flips the chevron vertically while the day is expanded
                val scaleY by animateFloatAsState(
                    targetValue = if (isExpanded) -1f else 1f,
                    animationSpec = tween(200),
                    label = "scale animation"
                )
                // scaleY animates between 1 and -1 over 200 ms, passing through 0 halfway, so the
                // icon flattens and then reappears flipped. The contentDescription switches at
                // once.
                Icon(
                    painter = painterResource(R.drawable.ic_chevron_down),
                    contentDescription = if (isExpanded) "Collapse" else "Expand",
                    modifier = Modifier.scale(scaleX = 1f, scaleY = scaleY),
                    tint = LocalColors.current.iconTint
                )
            } else {
                Icon(
                    painter = painterResource(R.drawable.ic_lock_fill),
                    contentDescription = "Locked",
                    tint = LocalColors.current.iconTint
                )
            }
        }
        // The fades use a default tween, while the height change uses the default spec of
        // expandVertically and shrinkVertically.
        AnimatedVisibility(
            visible = isExpanded,
            modifier = Modifier.fillMaxWidth(),
            enter = fadeIn(tween()) + expandVertically(),
            exit = fadeOut(tween()) + shrinkVertically()
        ) {
            // Arguments are positional, and here cancel-download is passed before onResourceView,
            // unlike this function's own parameter order, so the two signatures must be kept
            // aligned.
            LessonDayExpandedContent(
                lesson,
                onBookmarkClick,
                onResourceDownloadClick,
                onResourceOpenClick,
                onResourceCancelDownloadingClick,
                onResourceView
            )
        }
    }
}
