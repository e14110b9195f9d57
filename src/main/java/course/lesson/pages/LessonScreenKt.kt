/*
 * Builds the lesson screen as a Scaffold. The top bar and the pages content share one coroutine
 * scope, one remembered list state and one saved page index. The system back press is handled by
 * launching the step change effect.
 */
package course.lesson.pages

import androidx.compose.ui.graphics.Color
import androidx.activity.compose.BackHandler
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.platform.LocalConfiguration
import app.events3.MyScaleTopBarContent
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.MutableIntState
import kotlinx.coroutines.launch

@Composable
fun LessonScreen(viewState: ReaderState) {
    val scope = rememberCoroutineScope()
    val chatData = rememberLazyListState()
    // The page index survives recreation through rememberSaveable; the cast needs the provider to
    // return a MutableIntState.
    val pagerState = rememberSaveable(init = { ZeroSizeProvider().invoke() as MutableIntState })

    val configuration = LocalConfiguration.current
    val orientation = configuration.orientation

    Scaffold(
        topBar = {
            MyScaleTopBarContent(
                viewState,
                pagerState,
                orientation,
                scope,
                chatData
            )()
        },
        containerColor = Color.Transparent
    ) {
        // The lambda argument is the content padding that Scaffold supplies.
        LessonPagesContent(
            viewState,
            pagerState,
            scope,
            it
        )
    }

    // Back is always intercepted. The handler is rebuilt when any of its keys changes, and the
    // orientation is passed on as the step.
    BackHandler(true, remember<() -> Unit>(scope, orientation, viewState, pagerState) {
        { scope.launch { StepChangeEffect(orientation, viewState, pagerState) } }
    })
}
