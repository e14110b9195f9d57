/*
 * On animation end, calls onDismiss only for a non-zero target, then clears the view's update
 * listener so later animations report no moves.
 */
package swipe

import android.animation.Animator

class SwipeAnimatorEndListener(
    private val translationY: Float,
    private val owner: SwipeDismissTouchListener
) : (Animator) -> Unit {

    override fun invoke(animator: Animator) {
        if (translationY != 0f) {
            owner.onDismiss()
        }

        owner.swipeView.animate().setUpdateListener(null)
    }

}
