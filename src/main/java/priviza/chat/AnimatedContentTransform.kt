package priviza.chat

import app.util.hash.t_2
import app.util.hash.w2_2
import app.util.hash.x1_2
import app.util.hash.y2_2
import app.util.hash.z_2
import app.events.m_2

internal class AnimatedContentTransform(private val forward: Boolean) : (z_2) -> Any {

    /**
     * The forward flag picks between two fixed transforms. Only the non-forward branch sets
     * explicit timings.
     */
    override fun invoke(animatedContentScope: z_2): Any =
        if (forward) {
            t_2.d(w2_2.a, y2_2.a)
        } else {
            // Durations in ms: enter 550 after a 90 delay, exit 500.
            t_2.d(
                x1_2.f(m_2.e(550, 90, null, 4), 2),
                x1_2.g(m_2.e(500, 0, null, 6), 2).b(
                    x1_2.s(m_2.e(500, 0, null, 6), null, 2),
                ),
            )
        }
}
