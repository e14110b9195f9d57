/*
 * On each animation frame, reports the view's current translationY and the owner's
 * dismissThreshold through onSwipeViewMove, just as a drag does.
 */
package swipe

import android.animation.ValueAnimator

class SwipeAnimatorUpdateListener(
    private val owner: SwipeDismissTouchListener
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animator: ValueAnimator) {
        with(owner) {
            onSwipeViewMove(
                swipeView.translationY,
                dismissThreshold
            )
        }
    }
}
