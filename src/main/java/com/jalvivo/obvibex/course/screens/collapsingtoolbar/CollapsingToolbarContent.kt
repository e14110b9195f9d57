/*
 * Draws a course screen header in two forms that cross-fade by the collapseProgress of a shared
 * CollapsingToolbarState, which these composables read but never write. CollapsingToolbar shows
 * the expanded form, with the top bar, course title, thick progress bar and progress text, at
 * opacity 1 - p. CollapsedCourseHeader overlays a one-line title, percent and thin bar at opacity
 * p². Both show percent, expected in 0..100, as bar progress percent / 100. CourseTopAppBar
 * chooses between a large bar with chat and profile actions and a small bar with a back button.
 */
package com.jalvivo.obvibex.course.screens.collapsingtoolbar

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredHeight
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.appbar.LargeTopBar
import app.appbar.TitledTopAppBar
import app.ui.components3.NavAction
import app.ui.components3.NavAction.Custom
import app.ui.components3.NavAction.IconAction
import app.user.mapping.Avatar
import avatarui.rememberAvatarPainter
import com.jalvivo.workoutme.R
import kotlinx.coroutines.launch
import androidx.compose.ui.res.stringResource
import app.theme.colorsLocal as LocalColors
import app.theme.typographyLocal as LocalTypography

@Composable
fun CollapsedCourseHeader(
    modifier: Modifier,
    state: MutableState<CollapsingToolbarState>,
    percent: Float,
    title: String,
    expanded: Boolean,
    onBackClick: () -> Unit
) {
    // Squared below, so the collapsed header stays faint until late: at progress 0.5 its opacity
    // is 0.25 while the expanded form is at 0.5.
    val alpha: Float = state.value.collapseProgress

    val contentModifier = modifier
        .alpha(alpha = alpha * alpha)
        .testTag(tag = "courseHeaderCollapsed")

    Column(
        modifier = contentModifier,
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.Top
    ) {
        Box(
            modifier = Modifier.fillMaxWidth()
        ) {
            // The back button appears only in the collapsed state, not while expanded.
            if (!expanded) {
                IconButton(
                    onClick = onBackClick,
                    modifier = Modifier
                        .size(44.dp)
                        .clip(CircleShape)
                        .align(Alignment.CenterStart)
                        .padding(start = 6.dp)
                ) {
                    Icon(
                        painter = painterResource(id = R.drawable.ic_back),
                        contentDescription = null,
                    )
                }
            }
            // Without the back button the title is start-aligned instead of centered.
            val (titleAlign, titleStartPadding, titleEndPadding) = if (!expanded) {
                // A 60 dp start inset keeps the title clear of the 44 dp back button; the 60 dp
                // end inset in both cases leaves room for the percent text pinned at the end.
                Triple(TextAlign.Center, 60.dp, 60.dp)
            } else {
                Triple(TextAlign.Start, 16.dp, 60.dp)
            }
            Text(
                text = title,
                modifier = Modifier
                    .align(Alignment.Center)
                    .padding(start = titleStartPadding, end = titleEndPadding)
                    .fillMaxWidth(),
                color = LocalColors.current.textPrimary,
                textAlign = titleAlign,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = LocalTypography.current.titleMedium,
            )
            // toInt truncates, so 67.9 percent is shown as 67.
            Text(
                text = stringResource(R.string.percent_format, percent.toInt()),
                modifier = Modifier
                    .align(Alignment.CenterEnd)
                    .padding(end = 16.dp),
                color = LocalColors.current.textSecondary,
                maxLines = 1,
                style = LocalTypography.current.subheadlineLarge,
            )
        }
        Spacer(Modifier.height(16.dp))
        // Thin 4 dp bar; 42 percent gives progress 0.42. The empty drawStopIndicator lambda draws
        // no stop dot at the track end.
        LinearProgressIndicator(
            progress = { percent / 100f },
            modifier = Modifier
                .fillMaxWidth()
                .requiredHeight(4.dp)
                .testTag(tag = "courseProgressBarCollapsed"),
            color = LocalColors.current.accent,
            trackColor = LocalColors.current.track,
            gapSize = (-15).dp,
            drawStopIndicator = {}
        )
    }
}

@Composable
fun CourseTopAppBar(
    avatar: Avatar,
    title: String,
    showIntercom: Boolean,
    isLarge: Boolean,
    onProfileClick: () -> Unit,
    intercomChatClick: () -> Unit,
    onBackClick: () -> Unit
) {
    // Chat clicks launch in this scope, which is tied to the composition and cancelled when it
    // leaves.
    val scope = rememberCoroutineScope()
    // Remembered painter for the user's avatar at 40 dp, used in the profile action.
    val avatarPainter = rememberAvatarPainter(avatar, 40.dp, LocalTypography.current.titleSmall)
    // Action order is fixed: the chat action, added only when showIntercom is true, comes before
    // the profile action, which is always added.
    val actions = buildList<NavAction> {
        if (showIntercom) {
            add(
                IconAction(
                    icon = painterResource(R.drawable.ic_chat_fill),
                    contentDescription = "Chat with us",
                    onClick = { scope.launch { intercomChatClick() } },
                    tint = LocalColors.current.iconPrimary,
                    background = LocalColors.current.surfaceSecondary
                )
            )
        }
        // The profile slot renders ProfileTitleContent for the avatar; tapping it calls
        // onProfileClick.
        add(
            Custom(
                content = {
                    ProfileTitleContent(avatar, avatarPainter).invoke(currentComposer, 0)
                },
                onClick = onProfileClick
            )
        )
    }.toTypedArray()


    // isLarge picks the bar: the large bar gets the action array, while the small bar gets only a
    // back button wired to onBackClick and the title.
    if (isLarge) {
        LargeTopBar(
            title = title,
            actions = actions,
            modifier = Modifier,
            color = LocalColors.current.background
        )
    } else {
        TitledTopAppBar(
            navAction = IconAction(
                icon = painterResource(id = R.drawable.ic_back),
                contentDescription = stringResource(R.string.common_back_button),
                onClick = onBackClick
            ),
            title = title,
            backgroundColor = LocalColors.current.background
        )
    }
}

@Composable
fun CollapsingToolbar(
    modifier: Modifier,
    state: MutableState<CollapsingToolbarState>,
    percent: Float,
    courseTitle: String,
    toolbarTitle: String,
    userAvatar: Avatar,
    expanded: Boolean,
    enabled: Boolean,
    onProfileClick: () -> Unit,
    intercomChatClick: () -> Unit,
    onBackClick: () -> Unit
) {
    // Inverse of the collapsed header's fade: at progress 0.3 this content is drawn at 0.7
    // opacity.
    val alpha = 1f - state.value.collapseProgress
    val contentModifier = modifier
        .alpha(alpha = alpha)
    Column(
        modifier = contentModifier,
    ) {
        // The caller's flags are remapped: enabled selects the large bar, and expanded decides
        // whether the chat action is shown.
        CourseTopAppBar(
            avatar = userAvatar,
            title = toolbarTitle,
            isLarge = enabled,
            showIntercom = expanded,
            onProfileClick = onProfileClick,
            intercomChatClick = intercomChatClick,
            onBackClick = onBackClick,
        )
        Spacer(Modifier.height(16.dp))
        HorizontalDivider(
            modifier = Modifier.padding(horizontal = 20.dp),
            color = LocalColors.current.surfaceSecondary
        )
        // Course details sit 34 dp below the divider, with the same 20 dp side insets as the
        // divider.
        Column(
            modifier = Modifier
                .padding(top = 34.dp)
                .padding(horizontal = 20.dp)
        ) {
            Text(
                text = courseTitle,
                modifier = Modifier
                    .testTag(tag = "courseHeaderExpanded"),
                color = LocalColors.current.textPrimary,
                style = LocalTypography.current.titleLarge
            )
            Spacer(Modifier.height(16.dp))
            // Thicker 8 dp bar on the secondary track color, distinct from the 4 dp bar in the
            // collapsed header; the fraction is the same percent / 100.
            LinearProgressIndicator(
                progress = {
                    percent / 100f
                },
                modifier = Modifier
                    .fillMaxWidth()
                    .height(8.dp)
                    .testTag(tag = "courseProgressBarExpanded"),
                color = LocalColors.current.accent,
                trackColor = LocalColors.current.trackSecondary,
                gapSize = (-15).dp,
                drawStopIndicator = {},
            )
            Spacer(Modifier.height(12.dp))
            // Same truncated whole-number percent as the collapsed header, formatted by the
            // progress string resource.
            Text(
                text = stringResource(R.string.my_course_title_progress, percent.toInt()),
                modifier = Modifier.testTag(tag = "courseCurrentProgressExpanded"),
                color = LocalColors.current.textSecondary,
                style = LocalTypography.current.subheadlineLarge
            )
            // Trailing space so the expanded content does not end flush with the progress text.
            Spacer(Modifier.height(16.dp))
        }
    }
}
