/*
 * Restarts the given AnimatorSet every time it ends, looping the animation until this listener is
 * removed.
 */
package ui.loader

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet

internal class LoopAnimatorListener(
    private val animatorSet: AnimatorSet
) : AnimatorListenerAdapter() {

    override fun onAnimationEnd(animation: Animator) {
        animatorSet.start()
    }

}
