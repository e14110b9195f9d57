/*
 * Draws a small three-dot loading indicator whose dots swell and shrink one after another while
 * the view is attached. Each dot is a DotDrawable with this view as its callback. The constructor
 * places the dots with layoutDots, onAttachedToWindow starts an AnimatorSet of staggered radius
 * animators, and onDetachedFromWindow tears that set down again. onMeasure sizes the view for
 * three dots plus room for growth, and verifyDrawable lets the dots' invalidations redraw it.
 */
package com.jalvivo.obvibex.today.screens.today.custom

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import com.jalvivo.workoutme.R
import ih.DotsUpdateListener
import ux.DotsAnimatorListener
import w4.DimensionUtils

class DotsProgressView @JvmOverloads constructor(context: Context, attrs: AttributeSet?) :
    View(context, attrs, 0, 0) {

    private val dotRadius: Float
    private val dots = ArrayList<DotDrawable>()
    private val dotSpacing: Int
    private val animators = ArrayList<Animator>()
    private var animatorSet = AnimatorSet()

    init {
        dotRadius = DimensionUtils.dpToPx(context, 1f).toFloat()
        dotSpacing = DimensionUtils.dpToPx(context, 1.2f)
        val color = context.getColor(R.color.black_two_60)
        for (i in 0 until NUM_DOTS) {
            val dot = DotDrawable(color, dotRadius)
            dot.callback = this
            dots.add(dot)
        }
        layoutDots()
    }

    /**
     * Gives each dot a box two radii wide and three radii tall, offset half a radius from the left
     * and stepped by one diameter plus the spacing. With dotRadius 2 and dotSpacing 2, the boxes
     * span x 1–5, 7–11 and 13–17 and y 0–6, so a dot grown to radius 3 stays centered at y 3 and
     * fits the height.
     */
    private fun layoutDots() {
        var currentLeft = (dotRadius * 0.5f).toInt()
        var currentRight = currentLeft + dotRadius.times(2).toInt()
        val top = 0
        val bottom = (1.5f * dotRadius * 2).toInt()
        for (dot in dots) {
            dot.setBounds(currentLeft, top, currentRight, bottom)
            currentLeft += (dotRadius * 2 + dotSpacing).toInt()
            currentRight += (dotRadius * 2 + dotSpacing).toInt()
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        val updateListener = DotsUpdateListener(this)
        val growth = 1.5f
        for (i in 0 until NUM_DOTS) {
            val animator = ObjectAnimator.ofFloat(
                dots[i],
                "radius",
                dotRadius,
                dotRadius * growth,
                dotRadius
            )
            animator.duration = DOT_ANIMATION_DURATION
            animator.interpolator = AccelerateDecelerateInterpolator()
            // Starts dot i 150 ms after dot i-1 (at 0, 150 and 300 ms), so each dot goes from r to
            // 1.5r and back over 500 ms in a wave.
            animator.startDelay = (i * DOT_ANIMATION_DURATION * 0.3f).toLong()
            animator.addUpdateListener(updateListener)
            animators.add(animator)
        }
        animatorSet = AnimatorSet()
        animatorSet.playTogether(animators)
        animatorSet.addListener(DotsAnimatorListener(animatorSet))
        animatorSet.start()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        for (a in animators) {
            a.removeAllListeners()
        }
        // Clearing the list keeps a later attach from adding a second set of animators on top of
        // the old ones. Listeners are removed before cancel so the cancel and end callbacks never
        // reach DotsAnimatorListener.
        animators.clear()
        animatorSet.removeAllListeners()
        animatorSet.cancel()
    }

    @SuppressLint("MissingSuperCall")
    override fun onDraw(canvas: Canvas) {
        for (dot in dots) {
            dot.draw(canvas)
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Width is three diameters, two gaps and half a diameter. With radius 2 and spacing 2 that
        // is 12 + 4 + 2 = 18, which reaches the edge of the last dot at full growth (center 15,
        // radius 3).
        val desiredWidth = (3 * dotRadius * 2 + 2 * dotSpacing + dotRadius * 2 * 0.5f).toInt()
        val desiredHeight = (dotRadius * 2 * 1.5f).toInt()
        setMeasuredDimension(desiredWidth, desiredHeight)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        layoutDots()
    }

    override fun verifyDrawable(who: Drawable): Boolean {
        // Without this, View.invalidateDrawable ignores invalidateSelf calls from the dots, such
        // as those in setAlpha and setColorFilter, and they would not redraw the view.
        return dots.contains(who) || super.verifyDrawable(who)
    }

    // radius is animated by name through ObjectAnimator, so it needs a public setter
    internal class DotDrawable(color: Int, var radius: Float) : Drawable() {
        private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

        override fun draw(canvas: Canvas) {
            val currentCY = bounds.centerY()
            val currentCX = bounds.centerX()
            // The radius is read on every draw and can reach 1.5 times the box half-width, so the
            // circle may extend past its bounds. The view's measured size leaves room for this.
            canvas.drawCircle(
                currentCX.toFloat(),
                currentCY.toFloat(),
                radius,
                paint
            )
        }

        override fun setAlpha(alpha: Int) {
            paint.alpha = alpha
            invalidateSelf()
        }

        override fun setColorFilter(colorFilter: ColorFilter?) {
            paint.colorFilter = colorFilter
            invalidateSelf()
        }

        override fun getOpacity(): Int {
            return PixelFormat.TRANSLUCENT
        }

        init {
            paint.color = color
            paint.style = Paint.Style.FILL
            paint.strokeJoin = Paint.Join.ROUND
            paint.strokeCap = Paint.Cap.ROUND
        }
    }

    companion object {
        private const val NUM_DOTS = 3
        private const val DOT_ANIMATION_DURATION = 500L
    }
}
