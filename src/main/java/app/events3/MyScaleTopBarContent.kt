package app.events3

import androidx.compose.runtime.Composable
import androidx.compose.runtime.IntState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import app.appbar.TopAppBarLayout
import redux.UiEffect
import actions.ActionFlow
import app.ui.components3.NavAction
import app.ui.components3.VisibilityMode
import app.ui.modifier.ChatLabels
import com.jalvivo.obvibex.contentbuilder.ui.model.PageContentProps
import com.jalvivo.obvibex.designsystem.molecule.popup.PopupHostState
import com.jalvivo.workoutme.R
import course.lesson.pages.ClickThrottleAction
import course.lesson.pages.LessonTopBarTitle
import course.lesson.pages.ReaderState
import aisummary.AiSummaryLaunchAction
import kotlinx.coroutines.CoroutineScope

/**
 * The constructor used fixes the kind, and invoke casts the Any fields back by that kind. Each
 * constructor sets its own types, so the casts always match.
 */
internal class MyScaleTopBarContent {

    // 0: error popups of the scale screen, 1: lesson reader top bar
    private val kind: Int
    private val flags: Int
    private val state: Any
    private val host: Any
    private val handler: Any
    private val callback: Any

    constructor(
        state: MyScaleViewState,
        host: PopupHostState,
        handler: UiEffect,
        callback: ActionFlow<suspend () -> Unit>,
        flags: Int,
    ) {
        kind = 0
        this.flags = flags
        this.state = state
        this.host = host
        this.handler = handler
        this.callback = callback
    }

    constructor(
        state: course.lesson.pages.ReaderState,
        host: IntState,
        flags: Int,
        handler: CoroutineScope,
        callback: app.ui.modifier.ChatLabels,
    ) {
        kind = 1
        this.flags = flags
        this.state = state
        this.host = host
        this.handler = handler
        this.callback = callback
    }

    @Composable
    internal operator fun invoke() {
        // Kind 0 only shows the error popups. Any other kind draws the lesson reader top bar.
        when (kind) {
            0 -> {
                val director = state as MyScaleViewState
                val visual = host as PopupHostState
                val effect = handler as UiEffect
                val flow = callback as ActionFlow<suspend () -> Unit>
                ErrorPopups(director, visual, effect, flow)
            }
            else -> {
                val readerState = state as course.lesson.pages.ReaderState
                val pager = host as IntState
                val scope = handler as CoroutineScope
                val chat = callback as app.ui.modifier.ChatLabels
                // Nothing is drawn until the reader has loaded.
                if (readerState is course.lesson.pages.ReaderState.Loaded) {
                    val pages = readerState.pagesProps
                    val index = pager.intValue
                    // If the pager index is out of range, the last page is used instead. An empty
                    // page list makes last() throw.
                    val page = pages.getOrNull(index) ?: pages.last()
                    // In mode 2 the top bar is left out on pages that contain a video
                    val hasVideo = flags == 2 &&
                        page.contentProps.any { prop ->
                            prop is PageContentProps.Video
                        }
                    // For any flags value other than 2, the bar is always shown.
                    if (!hasVideo) {
                        val throttle = aisummary.AiSummaryLaunchAction(scope, readerState, pager)
                        val back = NavAction.IconAction(
                            icon = painterResource(R.drawable.ic_back),
                            contentDescription = stringResource(R.string.a11y_back),
                            onClick = throttle,
                            true,
                        )
                        val close = NavAction.IconAction(
                            icon = painterResource(R.drawable.ic_close),
                            contentDescription = "Settings",
                            onClick = remember { mutableStateOf<Any?>(null) }.ClickThrottleAction(
                                scope = scope,
                                readerState = readerState,
                                flags = flags,
                                page = page,
                            ),
                        )
                        TopAppBarLayout(
                            leftAction = back,
                            rightAction = close,
                            visibilityMode = VisibilityMode.ScrollVisible(scrollState = chat),
                            title = course.lesson.pages.LessonTopBarTitle(pager),
                        )
                    }
                }
            }
        }
    }
}
