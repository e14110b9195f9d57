/*
 * Draws one course day as a vertical timeline of bookmark circles, followed by a resources list
 * when there are any resources. Each bookmark becomes a CircleContent: its circle style comes from
 * its BookmarkStatus, its click goes through a ConfirmAction, and its body comes from
 * CourseDayProgressContent. Connectors join all but the last circle. Each resource row gets an
 * ItemStatusAction built from the open, download and delete callbacks, while onShareClick is only
 * reached through a ResourceClickAction in a launched effect.
 */
package app.ui.widgets2

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import app.foodscore2.ChartStyleMapper
import com.jalvivo.obvibex.course.screens.BookmarkStatus
import com.jalvivo.workoutme.R
import spacing.applyPadding
import app.theme.LocaleTheme
import app.course.viewstate.BookmarkProps
import app.course.viewstate.LessonProps
import app.course.viewstate.ResourceProps

/**
 * Holds one lesson's view state and the callbacks its bookmarks and resources report to; it draws
 * nothing until Content is called.
 */
internal class CourseDayItemContent(private val state: LessonProps,
                           private val onBookmarkClick: (LessonProps, BookmarkProps) -> Unit,
                           private val onItemClick: (ResourceProps) -> Unit,
                           private val onDownloadClick: (ResourceProps) -> Unit,
                           private val onDeleteClick: (ResourceProps) -> Unit,
                           private val onShareClick: (String) -> Unit) {

    /**
     * Content is an extension on AnimatedVisibilityScope, so it can only be called inside that
     * scope, although its body uses nothing from the scope itself.
     */
    @Composable
    fun AnimatedVisibilityScope.Content() {
        val colors = LocaleTheme.colorsLocal.current
        HorizontalDivider(
            modifier = Modifier.height(1.dp),
            color = colors.outline
        )
        Column(modifier = Modifier.padding(vertical = 4.dp)) {
            // The index is used only to tell whether this is the last bookmark, which gets no
            // connector.
            state.bookmarks.forEachIndexed { index: Int, bookmarkProps: BookmarkProps ->
                CircleContent(
                    parameters = when (bookmarkProps.state) {
                        // Every status gets an 8dp circle on the surface colour; COMPLETE shows
                        // the done icon with no stroke, INCOMPLETE a 1.5 outline-coloured stroke
                        // and CURRENT a 1.5 primary-coloured stroke.
                        BookmarkStatus.COMPLETE -> {
                            createCircleParameters(
                                backgroundColor = colors.surface,
                                radius = 8.dp,
                                icon = R.drawable.ic_lesson_done
                            )
                        }
                        BookmarkStatus.INCOMPLETE -> {
                            createCircleParameters(
                                backgroundColor = colors.surface,
                                radius = 8.dp,
                                stroke = StrokeParameters(colors.outline, 1.5f)
                            )
                        }
                        BookmarkStatus.CURRENT -> {
                            createCircleParameters(
                                backgroundColor = colors.surface,
                                radius = 8.dp,
                                stroke = StrokeParameters(colors.primary, 1.5f)
                            )
                        }
                    },
                    modifier = Modifier
                        .clickable(
                            onClick = remember(onBookmarkClick, state, bookmarkProps) {
                                // Keyed on the callback, the lesson and the bookmark, so the same
                                // handler instance is reused across recompositions until one of
                                // them changes.
                                ConfirmAction(onBookmarkClick, state, bookmarkProps)
                            }
                        )
                        .padding(start = 16.dp, end = 12.dp)
                        .testTag("COURSE_BOOKMARK_TEST_TAG")
                        .semantics(properties = remember(bookmarkProps) { BookmarkIconSemantics(bookmarkProps) }),
                    // No connector after the last bookmark; its look depends on whether any bookmark is unfinished
                    lineParameters = if (index != state.bookmarks.lastIndex)
                        state.bookmarks.firstOrNull { it.state != BookmarkStatus.COMPLETE }?.let {
                                // The style is decided from the whole list, not from this row, so
                                // every connector in the day looks the same. For example, with
                                // states [COMPLETE, CURRENT, INCOMPLETE], firstOrNull finds
                                // CURRENT, so rows 0 and 1 get outline-coloured lines with the
                                // ChartStyleMapper path effect and row 2 gets none. With all
                                // COMPLETE, firstOrNull returns null and the elvis branch gives
                                // solid completedLine lines.
                                LineParameters(
                                    strokeWidth = 2f,
                                    color = colors.outline,
                                    pathEffect = remember { ChartStyleMapper(2) }
                                )
                            } ?: LineParameters(
                            strokeWidth = 2f,
                            color = colors.completedLine,
                            pathEffect = null
                        )
                    else null
                ) { modifier ->
                    with(CourseDayProgressContent(bookmarkProps)) { Content(modifier) }
                }
            }
            Spacer(modifier = Modifier.height(16.dp))
            // If there are no resources, the day ends after the bookmarks and the 16dp spacer,
            // with no divider or title.
            if (state.resources.isNotEmpty()) {
                HorizontalDivider(
                    modifier = Modifier.height(1.dp),
                    color = colors.outline
                )
                Spacer(modifier = Modifier.height(16.dp))
                // Kotlin's uppercase() ignores the device locale, so the title is upper-cased the
                // same way on every device.
                Text(
                    text = stringResource(id = R.string.resources_title).uppercase(),
                    modifier = Modifier.padding(start = 16.dp),
                    color = colors.textSecondary,
                    style = LocaleTheme.typographyLocal.current.headlineSmall
                )
                Spacer(modifier = Modifier.height(8.dp))
                state.resources.forEach { item ->
                    ResourceItem(
                        item = item,
                        status = remember(item, onItemClick, onDownloadClick, onDeleteClick) {
                            // onShareClick is not a key here because ItemStatusAction never
                            // receives it.
                            ItemStatusAction(item,
                                             onItemClick,
                                             onDownloadClick,
                                             onDeleteClick)
                        },
                        modifier = Modifier
                            .fillMaxWidth()
                            .testTag("RESOURCE_ITEM_TEST_TAG")
                    )
                    // Runs once per resource when it enters the composition
                    LaunchedEffect(Unit) {
                        ResourceClickAction(onShareClick, item).invoke()
                    }
                }
                Modifier.applyPadding(12)
            }
        }
    }
}
