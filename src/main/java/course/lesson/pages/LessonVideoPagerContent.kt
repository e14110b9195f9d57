/*
 * Animates between lesson pages keyed on pagerState's value. Each change makes AnimatedContent
 * apply PageTransitionSpec and compose AnimatedPageContent for the new index, passing the video
 * player slot through.
 */
package course.lesson.pages

import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.remember
import kotlinx.coroutines.CoroutineScope

internal class LessonVideoPagerContent(
    private val pagerState: MutableIntState,
    private val state: ReaderState,
    private val paddings: PaddingValues,
    private val scope: CoroutineScope
) {

    @Composable
    operator fun invoke(videoPlayer: @Composable () -> Unit) {
        // remember keeps one PageTransitionSpec instance across recompositions instead of creating
        // a new one each time.
        AnimatedContent(
            targetState = pagerState.value,
            transitionSpec = remember { PageTransitionSpec() },
            content = { page -> AnimatedPageContent(state, paddings, pagerState, scope, videoPlayer)(this, page) }
        )
    }
}
