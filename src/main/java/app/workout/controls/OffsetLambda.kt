/*
 * Picks a conversion by kind: kind 0 turns an optional OffsetState into a horizontal IntOffset,
 * and any other kind passes the incoming Offset through source's c call and wraps the result as an
 * Offset.
 */
package app.workout.controls

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.geometry.Offset
import t1.c4_2

private class OffsetLambda(
    private val kind: Int,
    private val source: Any?,
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? =
        when (kind) {
            0 -> {
                source as OffsetState?
                p1 as Density
                // A null state gives x 0, and offsetX is truncated toward zero, so 12.7 becomes
                // 12; y is always 0.
                IntOffset(x = source?.let { (it.offsetX() as Number).toInt() } ?: 0, y = 0)
            }
            else -> {
                source as c4_2
                p1 as Offset
                source.c(source.k, p1.a, source.j)
                    .let { Offset(it) }
            }
        }
}
