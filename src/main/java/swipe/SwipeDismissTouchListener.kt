/*
 * Lets the user drag a view vertically and dismiss it past a threshold. A drag starts only when
 * ACTION_DOWN lands inside the view's hit rect. The view then follows the finger, and each offset
 * is reported. On release, it animates off by the touched view's height or back to zero.
 */
package swipe

import android.graphics.Rect
import android.view.MotionEvent
import android.view.View
import android.view.animation.AccelerateInterpolator
import app.view.AnimationEndAdapter

class SwipeDismissTouchListener(
    val swipeView: View,
    val onDismiss: () -> Unit,
    val onSwipeViewMove: (Float, Int) -> Unit,
    val shouldAnimateDismiss: () -> Boolean,
) : View.OnTouchListener {

    private var isDragging = false
    private var touchStartY = 0f
    /**
     * Computed once at construction from swipeView.height. For example, a height of 800 gives 200,
     * and a height of 0 gives 0.
     */
    val dismissThreshold: Int = swipeView.height / 4

    override fun onTouch(v: View, event: MotionEvent): Boolean {
        val swipeView = swipeView

        return when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                val hitRect = Rect()
                swipeView.getHitRect(hitRect)
                // touchStartY is set even on a miss, but a miss leaves isDragging false, so the
                // following moves are ignored. DOWN is always consumed.
                if (hitRect.contains(event.x.toInt(), event.y.toInt())) isDragging = true
                touchStartY = event.y
                true
            }

            MotionEvent.ACTION_MOVE -> {
                if (isDragging) {
                    // The offset is measured from the down point, not added to the view's existing
                    // translation.
                    val translationY = event.y - touchStartY
                    swipeView.translationY = translationY

                    onSwipeViewMove(
                        translationY,
                        dismissThreshold
                    )
                }
                true
            }

            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                if (isDragging) {
                    isDragging = false

                    // The off-screen distance comes from the touched view v, not from swipeView.
                    val dismissDirection = v.height

                    // With a threshold of 200 and a v.height of 800, a translationY of -250
                    // targets -800, 250 targets 800, and 150 snaps back to 0. Exactly ±200 also
                    // snaps back.
                    val targetTranslationY = when {
                        swipeView.translationY < -dismissThreshold -> -dismissDirection.toFloat()
                        swipeView.translationY > dismissThreshold -> dismissDirection.toFloat()
                        else -> 0f
                    }

                    // Only a dismiss can skip the animation. A snap back to 0 always animates.
                    val shouldNotAnimate = targetTranslationY != 0f && !shouldAnimateDismiss()

                    if (shouldNotAnimate) {
                        onDismiss()
                        return true
                    }

                    // Animate to the target position; a non-zero target dismisses when the animation ends
                    animateTranslation(targetTranslationY)

                }
                true
            }

            else -> false
        }
    }

    /**
     * Runs for 200 ms with acceleration. The update listener keeps reporting moves, and the end
     * listener decides whether to dismiss.
     */
    private fun animateTranslation(translationY: Float) {
        swipeView.animate()
            .setInterpolator(AccelerateInterpolator())
            .translationY(translationY)
            .setDuration(200)
            .setUpdateListener(SwipeAnimatorUpdateListener(this))
            .setListener(
                AnimationEndAdapter(
                    SwipeAnimatorEndListener(
                        translationY,
                        this
                    )
                )
            )
            .start()

    }

}
