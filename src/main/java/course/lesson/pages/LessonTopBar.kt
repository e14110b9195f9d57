package course.lesson.pages

import androidx.compose.foundation.gestures.ScrollableState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import app.appbar.TopAppBarLayout
import app.ui.components3.NavAction
import app.ui.components3.VisibilityMode
import com.jalvivo.obvibex.contentbuilder.ui.model.PageContentProps
import com.jalvivo.workoutme.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The lesson reader's top bar: the source form of the first commit's compiled
 * `app.events3.MyScaleTopBarContent` kind 1 (that class also holds the scale screen's error popups,
 * kind 0, which the scale part builds). Back goes as the system back does in portrait (StepChangeEffect);
 * close finishes the lesson on the page shown (ClickThrottleAction).
 */
internal class LessonTopBar(
    private val readerState: ReaderState,
    private val pager: MutableIntState,
    private val flags: Int,
    private val scope: CoroutineScope,
    private val chat: ScrollableState,
) {

    @Composable
    operator fun invoke() {
        // Nothing is drawn until the reader has loaded.
        if (readerState is ReaderState.Loaded) {
            val pages = readerState.pagesProps
            val index = pager.intValue
            // If the pager index is out of range, the last page is used instead.
            val page = pages.getOrNull(index) ?: pages.last()
            // In mode 2 the top bar is left out on pages that contain a video
            val hasVideo = flags == 2 &&
                page.contentProps.any { prop ->
                    prop is PageContentProps.Video
                }
            // For any flags value other than 2, the bar is always shown.
            if (!hasVideo) {
                val back = NavAction.IconAction(
                    icon = painterResource(R.drawable.ic_back),
                    contentDescription = stringResource(R.string.a11y_back),
                    onClick = { scope.launch { StepChangeEffect(1, readerState, pager) } },
                    true,
                )
                val close = NavAction.IconAction(
                    icon = painterResource(R.drawable.ic_close),
                    contentDescription = "Settings",
                    onClick = ClickThrottleAction(
                        remember { mutableStateOf<Long?>(null) },
                        scope,
                        readerState,
                        flags,
                        page,
                    ),
                )
                TopAppBarLayout(
                    navAction = back,
                    action = close,
                    visibilityMode = VisibilityMode.ScrollVisible(chat),
                    content = { LessonTopBarTitle(pager, readerState)() },
                )
            }
        }
    }
}
