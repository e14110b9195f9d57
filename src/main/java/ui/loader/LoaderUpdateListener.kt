/*
 * Invalidates the loader view on each animation frame, so changed dot radii get redrawn.
 */
package ui.loader

import android.animation.ValueAnimator

internal class LoaderUpdateListener(private val view: DotsLoaderView) :
    ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        view.invalidate()
    }
}
