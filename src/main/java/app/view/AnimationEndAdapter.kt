/*
 * Animator listener that forwards only the end of an animation to a swipe callback, passing the
 * animator along; start does nothing.
 */
package app.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import swipe.SwipeAnimatorEndListener

class AnimationEndAdapter(
    private val endCallback: SwipeAnimatorEndListener
) : AnimatorListenerAdapter() {
    override fun onAnimationStart(animation: Animator) {
    }

    override fun onAnimationEnd(animation: Animator) {
        endCallback(animation)
    }
}
