package app.phase

import app.util.hash.t_2
import app.util.hash.x1_2

class AnimatedContentEnterTransform : (Any?) -> Any?
{
    override fun invoke(value: Any?): Any? {
        // Ignores its argument; the result depends only on the halving helpers.
        return t_2.d(x1_2.n(HalveFunction()), x1_2.q(HalfValueOrUnit(0)))
    }
}
