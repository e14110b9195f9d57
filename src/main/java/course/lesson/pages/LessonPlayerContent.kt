package course.lesson.pages

import androidx.compose.runtime.Composer
import app.media2.VideoPlayer
import app.onboarding.badhabits.VideoPlayerLambda
import com.jalvivo.obvibex.course.screens.lessons.LessonFragment

/**
 * Composable lambda that draws the lesson's video player, reading the player and its helpers from
 * the fragment each time it runs.
 */
internal class LessonPlayerContent(private val fragment: LessonFragment) : Function2<Composer?, Int, Unit> {
    override fun invoke(p1: Composer?, p2: Int) {
        VideoPlayer(
            fragment.player,
            fragment.dataSourceFactory,
            fragment.loadControl,
            fragment.router,
            VideoPlayerLambda(fragment, 2)
        )
    }
}
