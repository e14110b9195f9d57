/*
 * When the animation it listens to ends, this sets the stored color as the view's background;
 * start, cancel and repeat events do nothing.
 */
package animation

import android.animation.Animator
import android.view.View

internal class ColorAnimationEndListener(private val color: Int, private val view: View) : Animator.AnimatorListener {
    override fun onAnimationEnd(animation: Animator): Unit = view.setBackgroundColor(color)

    override fun onAnimationStart(animation: Animator) {}

    override fun onAnimationCancel(animation: Animator) {}

    override fun onAnimationRepeat(animation: Animator) {}
}
