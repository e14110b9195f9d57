package app.actions

import app.util.hash.x1_2

/**
 * Enter and exit both use p1.m_2.e(500, 0, null, 6), keeping them symmetric.
 */
class FadeTransitionSpec : Function1<Any, Any> {
    override fun invoke(animatedContentTransitionScope: Any): Any =
        o1.t_2.d(x1_2.f(p1.m_2.e(500, 0, null, 6), 2), x1_2.g(p1.m_2.e(500, 0, null, 6), 2))
}
