package mealplan.home

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.core.tween
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.animation.togetherWith
import app.calorie.lambdas.InitialOffsetLambda
import app.mealplan3.LikedDishHistoryEntry

class TransitionLambda(
    val kind: Int
) : (Any?) -> Any? {
    /**
     * Kind 0 returns the dish from a LikedDishHistoryEntry; any other kind builds a horizontal
     * slide transition for AnimatedContent.
     */
    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> (p1 as LikedDishHistoryEntry).dish
        else -> {
            p1 as AnimatedContentTransitionScope<*>

            // Enter and exit both last 300 ms; enter takes its offset from InitialOffsetLambda(1)
            // and exit uses the mirrored offset, so the two slides run in step.
            val enter = slideInHorizontally(
                animationSpec = tween(300),
                initialOffsetX = InitialOffsetLambda(1)
            )
            val exit = slideOutHorizontally(
                animationSpec = tween(300),
                targetOffsetX = { fullWidth -> -InitialOffsetLambda(1)(fullWidth) }
            )
            enter togetherWith exit
        }
    }
}
