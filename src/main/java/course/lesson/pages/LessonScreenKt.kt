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
import app.ui.modifier.x0_2

@Composable
fun LessonScreen(viewState: ReaderState) {
    val scope = rememberCoroutineScope()
    val chatData = x0_2.a(0, 0, 3)
    // Current page index, saved so it survives configuration changes such as rotation.
    val pagerState = rememberSaveable(init = ZeroSizeProvider())

    val configuration = LocalConfiguration.current
    // Read from the configuration, so a rotation recomposes and passes the new value down.
    val orientation = configuration.orientation

    Scaffold(
        topBar = {
            MyScaleTopBarContent(
                viewState,
                pagerState,
                orientation,
                scope,
                chatData
            )
        },
        containerColor = Color.Transparent
    ) {
        LessonPagesContent(
            viewState,
            pagerState,
            scope
        )
    }

    // Keyed on all four inputs so the back callback is rebuilt with the current orientation and
    // state; enabled true means back is always intercepted.
    BackHandler(true, remember(scope, orientation, viewState, pagerState) {
        BackClickAction(scope, orientation, viewState, pagerState)
    })
}
