package course.lesson.pages

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.animation.togetherWith

/**
 * Equal indices take the forward branch.
 */
internal class PageTransitionSpec :
    Function1<
            AnimatedContentTransitionScope<Int>,
            ContentTransform> {

    // Going back to an earlier page slides the new page in from the left; going forward, from the right.
    override fun invoke(transition: AnimatedContentTransitionScope<Int>) =
        if (transition.initialState > transition.targetState) {
            // The old page leaves to the right. Each offset is the full width, so pages travel one
            // whole width while fading.
            slideInHorizontally { -it } + fadeIn() togetherWith
                    slideOutHorizontally { it } + fadeOut()
        } else {
            // The old page leaves to the left as the new one comes in from the right.
            slideInHorizontally { it } + fadeIn() togetherWith
                    slideOutHorizontally { -it } + fadeOut()
        }
}
