/*
 * Draws one of three top bar variants, chosen by which constructor built the object: the scale
 * screen's error popups, the lesson reader's top bar, or the scale screen's titled bar. Each
 * constructor sets kind and stores its arguments in four untyped fields, and invoke casts them
 * back to the types that constructor took, so each field's meaning depends on kind. content wraps
 * invoke as a composable lambda for callers that want one. In the reader variant, flags both hides
 * the bar on video pages when it is 2 and is passed on to the close action.
 */
package app.events3

import androidx.compose.runtime.Composable
import androidx.compose.runtime.IntState
import androidx.compose.runtime.MutableIntState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import app.appbar.TitledTopAppBar
import app.theme.colorsLocal as LocalColors
import androidx.compose.ui.res.stringResource as localizedString
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import app.appbar.TopAppBarLayout
import redux.UiEffect
import actions.ActionFlow
import app.ui.components3.NavAction
import app.ui.components3.VisibilityMode
import androidx.compose.foundation.lazy.LazyListState as ChatLabels
import com.jalvivo.obvibex.contentbuilder.ui.model.PageContentProps
import com.jalvivo.obvibex.designsystem.molecule.popup.PopupHostState
import com.jalvivo.workoutme.R
import course.lesson.pages.ClickThrottleAction
import course.lesson.pages.LessonTopBarTitle
import course.lesson.pages.ReaderState
import course.lesson.pages.StepChangeEffect
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class MyScaleTopBarContent {

    // 0: error popups of the scale screen, 1: lesson reader top bar, 2: scale screen top bar
    private val kind: Int
    /**
     * Mode value: the reader variant hides the bar on video pages when it is 2 and hands it to
     * ClickThrottleAction; the kind 2 constructor sets it to 0.
     */
    private val flags: Int
    /**
     * MyScaleViewState for kinds 0 and 2, ReaderState for kind 1.
     */
    private val state: Any
    /**
     * PopupHostState for kind 0, the current page index holder for kind 1, and the back-click
     * ActionFlow for kind 2.
     */
    private val host: Any
    /**
     * UiEffect for kind 0, and the CoroutineScope that launches click work for kinds 1 and 2.
     */
    private val handler: Any
    /**
     * An ActionFlow handed to ErrorPopups for kind 0, the list scroll state that drives bar
     * visibility for kind 1, and Unit for kind 2.
     */
    private val callback: Any

    /**
     * Builds the error-popups variant; every argument reaches ErrorPopups unchanged when the bar
     * is drawn.
     */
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

    /**
     * Builds the lesson reader variant; host holds the index of the page currently shown.
     */
    constructor(
        state: course.lesson.pages.ReaderState,
        host: IntState,
        flags: Int,
        handler: CoroutineScope,
        callback: ChatLabels,
    ) {
        kind = 1
        this.flags = flags
        this.state = state
        this.host = host
        this.handler = handler
        this.callback = callback
    }

    /** Kind 2: the scale screen's top bar (back, title, add data while weight data shows). */
    constructor(
        scope: CoroutineScope,
        onBackClicked: ActionFlow<suspend () -> Unit>,
        viewState: MyScaleViewState,
    ) {
        kind = 2
        this.flags = 0
        this.state = viewState
        this.host = onBackClicked
        this.handler = scope
        // This variant has no fourth value, so Unit fills the non-null field.
        this.callback = Unit
    }

    /** The bar as a composable lambda, the form the Java screen hands to its scaffold. */
    val content: @Composable () -> Unit = { invoke() }

    @Composable
    internal operator fun invoke() {
        // Kind 0 only shows the error popups, kind 2 the scale bar. Any other kind draws the lesson reader top bar.
        when (kind) {
            2 -> {
                // These casts mirror the kind 2 constructor, which stored scope in handler and
                // onBackClicked in host.
                val scope = handler as CoroutineScope
                val onBackClicked = host as ActionFlow<suspend () -> Unit>
                val viewState = state as MyScaleViewState
                // Back always launches onBackClicked in scope; the plus action exists only while
                // shouldShowWeightData is true, and otherwise null leaves the action slot empty.
                TitledTopAppBar(
                    modifier = Modifier
                        .background(color = LocalColors.current.navColor, shape = RectangleShape)
                        .statusBarsPadding(),
                    navAction = NavAction.IconAction(
                        icon = painterResource(id = R.drawable.ic_back),
                        contentDescription = localizedString(R.string.a11y_back),
                        onClick = { scope.launch { onBackClicked.action() } },
                        enabled = true,
                    ),
                    title = localizedString(R.string.smart_scale_title),
                    action = if (viewState.shouldShowWeightData) {
                        // Each tap launches a new coroutine that runs addButtonClicked in the
                        // stored scope.
                        NavAction.IconAction(
                            icon = painterResource(id = R.drawable.ic_plus),
                            contentDescription = "Add data manually",
                            onClick = { scope.launch { viewState.addButtonClicked.action() } },
                        )
                    } else null,
                    backgroundColor = LocalColors.current.navColor,
                    visibilityMode = VisibilityMode.NeverVisible,
                )
            }
            0 -> {
                val viewState = state as MyScaleViewState
                val popupHostState = host as PopupHostState
                val effect = handler as UiEffect
                val flow = callback as ActionFlow<suspend () -> Unit>
                // Drawing is fully delegated; this branch only restores the argument types.
                ErrorPopups(viewState, popupHostState, effect, flow)
            }
            else -> {
                val readerState = state as course.lesson.pages.ReaderState
                // Cast to MutableIntState, so a kind 1 object built with a read-only IntState
                // fails here with a ClassCastException.
                val pager = host as MutableIntState
                val scope = handler as CoroutineScope
                val chat = callback as ChatLabels
                // While the reader is in any state other than Loaded, no bar is composed.
                if (readerState is course.lesson.pages.ReaderState.Loaded) {
                    val pages = readerState.pagesProps
                    val index = pager.intValue
                    // An index out of range falls back to the last page, e.g. index 5 with 3 pages
                    // uses page 2, as does a negative index; an empty page list makes last() throw
                    // NoSuchElementException.
                    val page = pages.getOrNull(index) ?: pages.last()
                    // In mode 2 the top bar is left out on pages that contain a video
                    val hasVideo = flags == 2 &&
                        page.contentProps.any { prop ->
                            prop is PageContentProps.Video
                        }
                    // Example: with flags 2 and a page holding a Video prop, hasVideo is true and
                    // nothing is drawn; with flags 1 the bar shows even on video pages.
                    if (!hasVideo) {
                        // Each back tap launches StepChangeEffect with 1, the reader state and the
                        // page index holder in scope.
                        val throttle: () -> Unit = { scope.launch { StepChangeEffect(1, readerState, pager) } }
                        val back = NavAction.IconAction(
                            icon = painterResource(R.drawable.ic_back),
                            contentDescription = stringResource(R.string.a11y_back),
                            onClick = throttle,
                            true,
                        )
                        // The close action gets a remembered nullable Long state, null at first,
                        // so the value it keeps lasts across recompositions of this bar.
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
                        // The bar's visibility follows the scroll of the list state stored in
                        // callback, and its title is built from the page index and reader state.
                        TopAppBarLayout(
                            navAction = back,
                            action = close,
                            visibilityMode = VisibilityMode.ScrollVisible(chat),
                            content = { course.lesson.pages.LessonTopBarTitle(pager, readerState)() },
                        )
                    }
                }
            }
        }
    }
}
