/*
 * Nested scroll connection for a collapsing toolbar that takes upward drags and flings before the
 * child sees them, and downward ones only after the child has used what it can. Each callback
 * passes the vertical amount to toolbarState, using d.c for scrolls and f with flingBehavior for
 * flings. The returned value is reported as consumed, and horizontal movement is never consumed.
 */
package me.onebone.toolbar

import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.Velocity
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource

class ExitUntilCollapsedNestedScrollConnection(
    private val toolbarState: t_2,
    private val flingBehavior: FlingBehavior,
) : NestedScrollConnection {

    override fun onPostScroll(
        pan: Offset,
        fling: Offset,
        source: NestedScrollSource,
    ): Offset =
        when {
            fling.y > 0.0f -> {
                val deltaY: Float = toolbarState.d.c(fling.y)
                Offset(x = 0.0f, y = deltaY)
            }
            else -> Offset.Zero
        }

    override suspend fun onPostFling(
        velocity: Velocity,
        fling: Velocity,
    ): Velocity {
        val velocityY: Float =
            if (fling.y > 0.0f) {
                toolbarState.f(flingBehavior, fling.y)
            } else {
                fling.y
            }
        return Velocity(0.0f, fling.y - velocityY)
    }

    override fun onPreScroll(
        pan: Offset,
        source: NestedScrollSource,
    ): Offset =
        when {
            pan.y < 0.0f -> {
                val deltaY: Float = toolbarState.d.c(pan.y)
                Offset(0.0f, y = deltaY)
            }
            else -> Offset.Zero
        }

    override suspend fun onPreFling(velocity: Velocity): Velocity {
        val velocityY: Float =
            if (velocity.y < 0.0f) {
                toolbarState.f(flingBehavior, velocity.y)
            } else {
                velocity.y
            }
        // Consumed velocity is the input minus what remains: for example, -1200 in with -300
        // returned gives -900 consumed, and a non-negative input yields zero.
        return Velocity(0.0f, velocity.y - velocityY)
    }
}
