/*
 * Draws a three-dot loading indicator whose dots swell and shrink one after another while the view
 * is attached. Each dot is a DotDrawable. On attach, one animator per dot drives its radius
 * property, with staggered starts. The animators play together in an AnimatorSet that
 * LoopAnimatorListener restarts each time it ends. On every frame LoaderUpdateListener invalidates
 * the view, and onDraw paints each dot inside the bounds set by layoutDots. On detach the
 * listeners are removed, the set is cancelled and the animator list is emptied, so the next attach
 * builds fresh animators.
 */
package ui.loader

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator

import com.jalvivo.workoutme.R

import app.util2.dpToPx

class DotsLoaderView(context: Context) : View(context, null, 0, 0) {
    private val dotRadius = context.dpToPx(1.0f).toFloat()
    private val dotSpacing = context.dpToPx(1.2f)
    private val dots = ArrayList<DotDrawable>()
    private val animators = ArrayList<Animator>()
    /**
     * A var because each attach replaces it with a new set.
     */
    private var animatorSet = AnimatorSet()


    init {
        val re = context.getColor(R.color.black_two_60)
        for (i in 0 until 3) {
            val dotDrawable = DotDrawable(re, dotRadius)
            // The callback routes a dot's invalidateSelf to this view, which verifyDrawable then
            // accepts.
            dotDrawable.callback = this
            dots.add(dotDrawable)
        }
        layoutDots()
    }

    private fun layoutDots() {
        val size = dotRadius * 2

        // Example with dotRadius 3 and dotSpacing 4: size 6, step 10, so the dots span left
        // 1/11/21 to right 7/17/27, with top 0 and bottom 9.
        val spacing = dotSpacing + size
        val top = 0
        var left = (this.dotRadius * 0.5f).toInt()
        var right = left + size.toInt()
        // A height of three radii fits the circle when the animation peaks at 1.5 times the
        // radius.
        val bottom = (size * 1.5f).toInt()

        for (dotDrawable in dots) {
            dotDrawable.setBounds(left, top, right, bottom)
            left += spacing.toInt()
            right += spacing.toInt()
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // One listener is shared by all three animators; any one frame redraws the whole view.
        val listener = LoaderUpdateListener(view = this)
        val dotScaleBase = dotRadius
        val dotScaleBump = dotRadius * 1.5f
        for (i in 0 until 3) {
            val scaleAnimator = ObjectAnimator.ofFloat(
                this@DotsLoaderView.dots[i], "radius",
                dotScaleBase, dotScaleBump, dotScaleBase
            )
            scaleAnimator.duration = 500
            scaleAnimator.interpolator = AccelerateDecelerateInterpolator()
            // Starts at 0, 150 and 300 ms, each 30% of a 500 ms pulse after the last, so one pass
            // of the set lasts 800 ms.
            scaleAnimator.startDelay = (i * 500L * 0.3f).toLong()
            scaleAnimator.addUpdateListener(listener)
            this.animators.add(scaleAnimator)
        }
        animatorSet = AnimatorSet()
        animatorSet.playTogether(animators)
        animatorSet.addListener(LoopAnimatorListener(animatorSet))
        animatorSet.start()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        for (animator in animators) {
            // Drops the update listeners so a detached view is no longer invalidated.
            animator.removeAllListeners()
        }
        animators.clear()
        animatorSet.removeAllListeners()
        // The loop listener was removed first, because cancelling an AnimatorSet also reports its
        // end, which would otherwise start it again.
        animatorSet.cancel()
    }

    override fun onDraw(canvas: Canvas) {
        for (dotDrawable in dots) {
            dotDrawable.draw(canvas)
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val dotSize = dotRadius * 2
        // Mirrors layoutDots: with radius 3 and spacing 4, the width is 18 + 8 + 3 = 29 px and the
        // height is 9 px. The measure specs are not consulted.
        val width = 3 * (dotSize) + 2 * dotSpacing + 2 * (dotRadius * 0.5f)
        val height = dotSize * 1.5f
        setMeasuredDimension(width.toInt(), height.toInt())
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        layoutDots()
    }

    /**
     * Claiming the dots here lets their invalidateSelf calls, from setAlpha or setColorFilter,
     * redraw this view.
     */
    override fun verifyDrawable(who: Drawable): Boolean {
        for (dotDrawable in dots) {
            if (who == dotDrawable) {
                return true
            }
        }
        return super.verifyDrawable(who)
    }

    // "radius" is animated by ObjectAnimator, so it needs a public setter
    class DotDrawable(color: Int, var radius: Float) : Drawable() {

        private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            this.color = color
            this.style = Paint.Style.FILL
            this.strokeJoin = Paint.Join.ROUND
            this.strokeCap = Paint.Cap.ROUND
        }

        override fun draw(canvas: Canvas) {
            // Radius is read at draw time, so the animated value appears on the next invalidate.
            canvas.drawCircle(
                bounds.centerX().toFloat(), bounds.centerY().toFloat(), radius, paint
            )
        }

        override fun setAlpha(alpha: Int) {
            this.paint.alpha = alpha
            invalidateSelf()
        }


        @Suppress("OVERRIDE_DEPRECATION")
        override fun getOpacity(): Int = PixelFormat.TRANSLUCENT


        override fun setColorFilter(colorFilter: ColorFilter?) {
            this.paint.colorFilter = colorFilter
            invalidateSelf()
        }
    }
}
