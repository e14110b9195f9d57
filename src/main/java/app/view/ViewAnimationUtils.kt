/*
 * Fades a view to a target alpha, starting from 0 when from is null.
 */
package app.view

import android.view.View

fun View.animateAlpha(from: Float?, to: Float?, duration: Long) {
    alpha = from ?: 0f
    clearAnimation()
    animate()
        .alpha(to!!)
        .setDuration(duration)
        .start()
}
