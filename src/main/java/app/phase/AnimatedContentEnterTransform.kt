package app.phase

import androidx.compose.animation.togetherWith
import app.util.hash.x1_2

class AnimatedContentEnterTransform : (Any?) -> Any?
{
    override fun invoke(value: Any?): Any? {
        // Ignores its argument; the result depends only on the halving helpers.
        return x1_2.n(HalveFunction()) togetherWith x1_2.q(HalfValueOrUnit(0))
    }
}
