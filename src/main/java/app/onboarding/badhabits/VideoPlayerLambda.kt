package app.onboarding.badhabits

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import com.jalvivo.obvibex.course.screens.lessons.LessonFragment
import course.lesson.pages.LessonScreen

/**
 * Written from its caller alone (course.lesson.pages.LessonPlayerContent): the content that the
 * lesson fragment's video player wraps, kind 2 of the first commit's compiled lambda. It draws the
 * lesson reader for the fragment's view model state (the same as the compiled
 * course.lesson.pages.ComposeStateContent: LessonScreen(state)).
 */
@Suppress("UNUSED_PARAMETER")
class VideoPlayerLambda(private val fragment: LessonFragment, kind: Int) {

    @Composable
    operator fun invoke() {
        val state = fragment.viewModel.stateFlow.collectAsState()
        LessonScreen(state.value)
    }
}
