/*
 * Holds the course screen's building blocks. CourseToolbar adapts the shared CollapsingToolbar to
 * plain content slots. LessonItem draws one lesson row whose expansion is decided by the caller
 * through isExpanded, and turns taps into callbacks that carry lesson, bookmark or resource ids.
 * ContinueCourseButton is a full-width primary button. Nothing here keeps state: every change goes
 * back to the caller through a callback, and the next view state redraws the rows.
 */
package app.course.viewstate

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.coursemodel.DownloadState
import buttons.PrimaryButton
import com.jalvivo.obvibex.course.screens.BookmarkStatus
import com.jalvivo.obvibex.course.screens.collapsingtoolbar.CollapsingToolbar
import com.jalvivo.obvibex.course.screens.collapsingtoolbar.CollapsingToolbarBehavior
import com.jalvivo.obvibex.course.screens.collapsingtoolbar.CollapsingToolbarState
import com.jalvivo.workoutme.R
import androidx.compose.ui.res.stringResource as localizedString
import app.theme.colorsLocal as LocalColors
import app.theme.typographyLocal as LocalTypography

/*
 * Written from their callers alone (CourseScreen; the compiled-form CollapsingToolbarContent names the toolbar's
 * pieces): the course screen's toolbar, lesson rows and continue button, drawn from the loaded view state.
 */

/** The course's collapsing toolbar: the expanded header over the collapsed one, bound to the behavior's state. */
@Composable
internal fun CourseToolbar(
    behavior: CollapsingToolbarBehavior,
    expandedContent: @Composable () -> Unit,
    collapsedContent: @Composable () -> Unit,
) {
    // CollapsingToolbar passes each slot the toolbar's MutableState. The wrappers drop it, so the
    // given content cannot read or change the collapse state, which stays driven by behavior.state
    // alone.
    CollapsingToolbar(
        modifier = Modifier.fillMaxWidth(),
        state = behavior.state,
        expandedContent = { _: MutableState<CollapsingToolbarState> -> expandedContent() },
        collapsedContent = { _: MutableState<CollapsingToolbarState> -> collapsedContent() },
    )
}

/**
 * One lesson (course day): its number and title, locked or not; expanded, its bookmarks (a click opens one) and its
 * resources (a click opens a downloaded one, cancels one downloading, downloads the others; shown ones are reported).
 */
@Composable
internal fun LessonItem(
    lesson: LessonProps,
    isExpanded: Boolean,
    modifier: Modifier,
    onClick: () -> Unit,
    onLinkClick: (String, String) -> Unit,
    onResourceOpen: (String) -> Unit,
    onResourceDownload: (String) -> Unit,
    onResourceViewed: (String) -> Unit,
    onResourceCancel: (String) -> Unit,
) {
    // The 16 dp side padding is added after the caller's modifier, so whatever size the caller
    // sets includes that padding.
    Column(modifier = modifier.fillMaxWidth().padding(horizontal = 16.dp)) {
        // clickable comes before the 12 dp vertical padding, so the tap target includes that
        // padding, not just the text's height.
        Row(
            verticalAlignment = Alignment.CenterVertically,
            modifier = Modifier.fillMaxWidth().clickable(onClick = onClick).padding(vertical = 12.dp),
        ) {
            // For example, lesson number 3 titled "Boundaries" shows as "3. Boundaries". The
            // weight lets the text take the row's free width and still leaves room for the lock
            // icon.
            Text(
                text = "${lesson.lessonNumber}. ${lesson.title}",
                style = LocalTypography.current.bodyLargeSemibold,
                color = LocalColors.current.textPrimary,
                modifier = Modifier.weight(1f),
            )
            // Unlocked lessons show no trailing icon at all.
            if (lesson.isLocked) {
                Icon(painterResource(R.drawable.ic_lock_fill), contentDescription = null, modifier = Modifier.size(20.dp))
            }
        }
        // A locked lesson never shows its bookmarks or resources, even when the caller marks it
        // expanded.
        if (isExpanded && !lesson.isLocked) {
            Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                // A bookmark click passes the lesson's id and the bookmark's id, in that order.
                lesson.bookmarks.forEach { bookmark ->
                    Row(
                        verticalAlignment = Alignment.CenterVertically,
                        modifier = Modifier.fillMaxWidth().clickable { onLinkClick(lesson.lessonId, bookmark.id) },
                    ) {
                        Column(modifier = Modifier.weight(1f)) {
                            Text(bookmark.title, style = LocalTypography.current.bodyMediumSemibold, color = LocalColors.current.textPrimary)
                            Text(bookmark.subtitle, style = LocalTypography.current.bodySmall, color = LocalColors.current.textSecondary)
                        }
                        // Only COMPLETE bookmarks get the check mark; every other status shows
                        // none.
                        if (bookmark.state == BookmarkStatus.COMPLETE) {
                            Icon(painterResource(R.drawable.ic_check), contentDescription = null, modifier = Modifier.size(20.dp))
                        }
                    }
                }
                // The effect is keyed by resource id, so onResourceViewed runs when the row first
                // appears, not on every recomposition. It runs again after the lesson is collapsed
                // and expanded, or if a different id lands in that position of the list.
                lesson.resources.forEach { resource ->
                    LaunchedEffect(resource.id) { onResourceViewed(resource.id) }
                    Row(
                        verticalAlignment = Alignment.CenterVertically,
                        modifier = Modifier.fillMaxWidth().clickable {
                            // Downloading is matched by type because it carries its own data,
                            // while Downloaded and NotDownloaded are compared as single values.
                            when (resource.downloadState) {
                                DownloadState.Downloaded -> onResourceOpen(resource.id)
                                is DownloadState.Downloading -> onResourceCancel(resource.id)
                                DownloadState.NotDownloaded -> onResourceDownload(resource.id)
                            }
                        },
                    ) {
                        // The weighted column takes the row's free width, which keeps the download
                        // icon at the end.
                        Column(modifier = Modifier.weight(1f)) {
                            Text(resource.title, style = LocalTypography.current.bodyMediumSemibold, color = LocalColors.current.textPrimary)
                            Text(resource.size, style = LocalTypography.current.bodySmall, color = LocalColors.current.textSecondary)
                        }
                        // Only Downloaded gets the check icon; a resource that is downloading
                        // shows the same icon as one not yet downloaded.
                        Icon(
                            painterResource(if (resource.downloadState == DownloadState.Downloaded) R.drawable.ic_download_check else R.drawable.ic_download),
                            contentDescription = null,
                            modifier = Modifier.size(20.dp),
                        )
                    }
                }
                // This 8 dp spacer adds room after the last resource, before the next lesson row.
                Spacer(modifier = Modifier.size(8.dp))
            }
        }
    }
}

/** The course's continue button under the lessons. */
@Composable
internal fun ContinueCourseButton(onClick: () -> Unit) {
    // The padding comes after fillMaxWidth, so the button is the parent's width minus 32 dp, with
    // a 16 dp margin on every side.
    PrimaryButton(
        text = localizedString(R.string.continue_learning_button_text),
        modifier = Modifier.fillMaxWidth().padding(16.dp),
        onClick = onClick,
    )
}
