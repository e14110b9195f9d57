/*
 * Compound FrameLayout that inflates a layout holding a circular progress view and an inner image,
 * then configures both from styled XML attributes. The setters forward colors and stroke width to
 * the core view, or change its layout params for size. animateProgress moves the core's progress
 * from its current value to 3.6 times the percent over 400 ms with a decelerating curve.
 */
package com.obvibex.betterdesign.views.progress

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import attrs.Styleables
import app.circleprogress.CircularProgressView
import circleprogress.ProgressUpdateListener
import com.jalvivo.workoutme.R
import kotlin.math.roundToInt
import units.dipToPx

class RoundedCornersProgressBar(
    context: Context,
    attrs: AttributeSet?
) :
    FrameLayout(context, attrs, 0) {

    private val progressCore: CircularProgressView
    private val innerImage: ImageView

    init {
        inflate(context, R.layout.view_circular_image_progress_bar, this)
        progressCore = findViewById(R.id.progressBarCore)
        innerImage = findViewById(R.id.progressInnerImage)

        // The numeric indexes 0 to 7 select entries of Styleables.ProgressBarAttrs; each getter
        // supplies a default when the attribute is absent.
        val attributes = context.theme
            .obtainStyledAttributes(attrs, Styleables.ProgressBarAttrs, 0, 0)
        // Recycling in finally releases the typed array even if a setter throws.
        try {
            attributes.apply {
                // Width and height default to 40dp, converted to pixels and rounded to whole
                // pixels.
                setProgressWidth(getDimension(0, dipToPx(context, 40.0f)).roundToInt())
                setProgressHeight(getDimension(1, dipToPx(context, 40.0f)).roundToInt())
                // This runs during construction, so a percent attribute animates in from the
                // core's starting progress; the dot flag defaults to true.
                animateProgress(getInteger(2, 0), getBoolean(7, true))
                setProgressColor(getColor(5, context.getColor(R.color.faded_red)))
                setBackgroundProgressColor(
                    getColor(
                        4,
                        context.getColor(R.color.pale_grey_two)
                    )
                )
                setStrokeWidth(getDimension(6, dipToPx(context, 4.0f)))
                // The inner drawable is replaced only when the attribute is present; otherwise the
                // inflated layout's image stays.
                getDrawable(3)?.let { setInnerDrawable(it) }
            }
        } finally {
            attributes.recycle()
        }
    }

    fun setBackgroundProgressColor(color: Int) {
        progressCore.setBackgroundProgressColor(color)
    }

    fun setInnerDrawable(drawable: Drawable) {
        innerImage.setImageDrawable(drawable)
    }

    fun setProgressColor(color: Int) {
        progressCore.setProgressColor(color)
    }

    fun setProgressHeight(progressHeight: Int) {
        // Reassigning layoutParams makes the view request a new layout, which mutating the object
        // alone would not do.
        progressCore.layoutParams.apply {
            height = progressHeight
            progressCore.layoutParams = this
        }
    }

    fun setProgressWidth(progressWidth: Int) {
        println("setProgressWidth: $progressWidth")

        progressCore.layoutParams.apply {
            width = progressWidth
            progressCore.layoutParams = this
        }
    }

    fun setStrokeWidth(width: Float) {
        progressCore.setStrokeWidth(width)
    }

    fun animateProgress(
        percent: Int,
        isVisibility: Boolean
    ) {
        val startingPercent = progressCore.progress
        // A zero progress still shows a small dot when requested
        val targetPercent: Float =
            if (percent == 0 && isVisibility) 3.6f else 3.6f * percent

        val animator = ValueAnimator.ofFloat(
            startingPercent, targetPercent
        )

        progressCore.animator = animator

        // Every call builds a fresh animator, so the update listener is attached only to the new
        // one.
        progressCore.animator.apply {
            interpolator = DecelerateInterpolator()
            duration = 400
            addUpdateListener(ProgressUpdateListener(progressCore))
        }.start()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        // The spec sizes are used whatever the mode, so the view takes the full size the parent
        // offers.
        val width: Int = MeasureSpec.getSize(widthMeasureSpec)
        val height: Int = MeasureSpec.getSize(heightMeasureSpec)

        setMeasuredDimension(width, height)
    }
}
