/*
 * Builds a content transform that pairs the x1_2.n result with a horizontal slide-out offset by
 * half the width. HalfValueOrUnit(0) halves the width, so a width of 400 gives 200.
 */
package app.phase

import androidx.compose.animation.togetherWith
import app.util.hash.x1_2
import androidx.compose.animation.slideOutHorizontally

class AnimatedContentEnterTransform : (Any?) -> Any?
{
    override fun invoke(value: Any?): Any? {
        return x1_2.n(HalveFunction()) togetherWith slideOutHorizontally(targetOffsetX = HalfValueOrUnit(0) as (Int) -> Int)
    }
}
