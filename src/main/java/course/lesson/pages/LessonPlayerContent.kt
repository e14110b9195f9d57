/*
 * Shows the video player built from the lesson fragment's player, data source factory, load
 * control and router, plus a slot lambda that constructs and invokes VideoPlayerLambda for that
 * fragment with argument 2.
 */
package course.lesson.pages

import androidx.compose.runtime.Composable
import app.media2.VideoPlayer
import app.onboarding.badhabits.VideoPlayerLambda
import com.jalvivo.obvibex.course.screens.lessons.LessonFragment

internal class LessonPlayerContent(private val fragment: LessonFragment) {
    @Composable
    operator fun invoke() {
        VideoPlayer(
            fragment.player,
            fragment.dataSourceFactory,
            fragment.loadControl,
            fragment.router,
            { VideoPlayerLambda(fragment, 2)() }
        )
    }
}
