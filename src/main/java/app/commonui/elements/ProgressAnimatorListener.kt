/*
 * Feeds each animated float value into the progress bar's scrollOffset and requests a redraw, so
 * the bar moves frame by frame.
 */
package app.commonui.elements

import android.animation.ValueAnimator
import com.jalvivo.obvibex.featurecommonui.elements.RoundedCornersProgressBarCore

class ProgressAnimatorListener(private val progressBar: RoundedCornersProgressBarCore) :
    ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(valueAnimator: ValueAnimator) {
        progressBar.scrollOffset = (valueAnimator.animatedValue as Float)
        progressBar.invalidate()
    }
}
