package course.lesson.pages

import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import kotlinx.coroutines.CoroutineScope

internal class LessonVideoPagerContent(
    private val pagerState: MutableState<Int>,
    private val state: ReaderState,
    private val paddings: PaddingValues,
    private val scope: CoroutineScope
) : Function3<Function2<Composer?, Int, Unit>, Composer?, Int, Unit> {

    /**
     * The video player lambda is passed down to every page, whatever its content.
     */
    override fun invoke(videoPlayer: Function2<Composer?, Int, Unit>, p1: Composer?, p2: Int) {
        // Animates on the page index, so every change to pagerState swaps the page. remember keeps
        // one transition spec across recompositions.
        AnimatedContent(
            targetState = pagerState.value,
            transitionSpec = remember { PageTransitionSpec() },
            content = AnimatedPageContent(state, paddings, pagerState, scope, videoPlayer)
        )
    }
}
