/*
 * kind 0 pairs the x1_2.n result with a slide-out offset by the negated full width, so
 * ValueMapper(0) turns a width of 400 into -400. Any other kind returns true instead of a
 * transform.
 */
package app.phase

import androidx.compose.animation.togetherWith
import app.util.hash.x1_2
import androidx.compose.animation.slideOutHorizontally

class AnimatedContentTransform(val kind: Int) : (Any?) -> Any?
{
    override fun invoke(value: Any?): Any? {
        return when (kind) {
            0 -> x1_2.n(IdentifierCheck(0)) togetherWith slideOutHorizontally(targetOffsetX = ValueMapper(0) as (Int) -> Int)
            else -> true
        }
    }
}
