package app.phase

import androidx.compose.animation.togetherWith
import app.util.hash.x1_2

class AnimatedContentTransform(val kind: Int) : (Any?) -> Any?
{
    override fun invoke(value: Any?): Any? {
        return when (kind) {
            // Only kind 0 builds the transform; every other kind returns true.
            0 -> x1_2.n(IdentifierCheck(0)) togetherWith x1_2.q(ValueMapper(0))
            else -> true
        }
    }
}
