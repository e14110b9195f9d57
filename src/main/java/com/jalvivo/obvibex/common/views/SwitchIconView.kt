/*
 * An image view that moves between an enabled and a disabled look, driven by one fraction running
 * from 0 (enabled) to 1 (disabled). Each assignment to the fraction blends the tint, fades the
 * image and the stroke paint toward disabledAlpha, rebuilds the clip path and requests a redraw.
 * The toggle method flips iconEnabled and then either animates the fraction with a ValueAnimator
 * or sets it at once. onSizeChanged derives the stroke width from the content size and recomputes
 * the line endpoints and the path. Unless the stroke is hidden, onDraw draws part of a diagonal
 * line and clips the path out before the image is drawn.
 */
package com.jalvivo.obvibex.common.views

import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Point
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.util.AttributeSet
import android.view.View
import android.view.animation.DecelerateInterpolator
import androidx.appcompat.widget.AppCompatImageView
import attrs.Styleable
import kotlin.math.sin

/**
 * {@link ImageView} with animation capabilities for switching between two image states.
 */
public class SwitchIconView : AppCompatImageView {

    private val colorEvaluator = ArgbEvaluator()
    private val path = Path()
    private val startPoint = Point()
    private val endPoint = Point()

    private var width = 0
    private var height = 0

    /**
     * 0 means fully enabled and 1 fully disabled; the constructor and every animator frame go
     * through this setter. The initializer writes the field directly, so the setter does not run
     * before paint exists.
     */
    private var fraction = 0f
        set(value) {
            field = value

            // When both colors are equal, the tint set in the constructor stays in place.
            if (enabledColor != disabledColor) {
                val color = colorEvaluator.evaluate(value, enabledColor, disabledColor) as Int
                colorFilter = PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN)
                paint.color = color
            }

            // Example with disabledAlpha 0.5: value 0 gives 255, value 0.5 gives 0.75*255 = 191,
            // and value 1 gives 127.
            val alpha = (((1 - disabledAlpha) * (1 - value) + disabledAlpha) * 255).toInt()
            imageAlpha = alpha

            paint.alpha = alpha

            updatePath()
            postInvalidateOnAnimation()
        }

    private val paint: Paint

    private var strokeWidth = 0

    private val enabledColor: Int
    private val animationDuration: Long

    private val disabledAlpha: Float

    private val disabledColor: Int

    private var iconEnabled: Boolean
    public var isIconEnabled: Boolean
        get() = iconEnabled
        set(value) {
            // This setter never writes iconEnabled itself; toggle flips it and runs the animation.
            if (iconEnabled != value) {
                // Triggering animation only when we need to toggle state
                toggle(animate = true)
            }
        }
    private val strokeHidden: Boolean

    private val paddingLeft: Int
    private val paddingTop: Int

    public constructor(context: Context, attrs: AttributeSet?) : super(context, attrs, 0) {
        paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE }
        setLayerType(View.LAYER_TYPE_SOFTWARE, null)

        // Attributes are read by index, and recycle runs in finally even if a read throws. Because
        // disabledColor defaults to enabledColor, leaving it unset skips the color blend.
        val arr = context.theme.obtainStyledAttributes(attrs, Styleable.SwitchIconView, 0, 0)

        try {
            enabledColor = arr.getColor(5, Color.BLACK)
            animationDuration = arr.getInteger(0, 300).toLong()
            disabledAlpha = arr.getFloat(1, 0.5f)
            disabledColor = arr.getColor(2, enabledColor)
            iconEnabled = arr.getBoolean(3, true)
            strokeHidden = arr.getBoolean(4, false)
        } finally {
            arr.recycle()
        }

        if (disabledAlpha < 0 || disabledAlpha > 1) {
            throw IllegalArgumentException(
                "Wrong value for si_disabled_alpha [$disabledAlpha]. Must be value from range [0, 1]"
            )
        }

        colorFilter = PorterDuffColorFilter(enabledColor, PorterDuff.Mode.SRC_IN)
        // The line points and the clip path are offset by these values, captured once here.
        paddingLeft = getPaddingLeft()
        paddingTop = getPaddingTop()

        paint.color = enabledColor

        // Width, height and strokeWidth are still 0 here, so the points sit at the padding corner
        // until onSizeChanged.
        updatePoints()
        // Matches the initial state without animation; the setter applies the alpha, tint and
        // path.
        fraction = if (iconEnabled) 0f else 1f
    }

    /**
     * Example with 144x144 content, no padding and a stroke of 12: end ≈ 12.73 and start ≈ 4.24,
     * so the line runs from (4, 12) to (131, 139).
     */
    private fun updatePoints() {
        val end = 1.5f * SIN_45_DEGREES * strokeWidth
        val start = SIN_45_DEGREES / 2 * strokeWidth

        startPoint.x = (paddingLeft + start).toInt()
        startPoint.y = end.toInt() + paddingTop

        endPoint.x = (paddingLeft + width - end).toInt()
        endPoint.y = (paddingTop + height - start).toInt()
    }

    private fun toggle(animate: Boolean) {
        // The target is taken from the state before the flip, so enabled goes to 1. The animation
        // starts from the current fraction, so a mid-way reversal continues from there.
        val endValue: Float = if (iconEnabled) 1f else 0f
        iconEnabled = !iconEnabled

        if (animate) {
            val valueAnimator = ValueAnimator.ofFloat(fraction, endValue)
            valueAnimator.addUpdateListener { fraction = it.animatedValue as Float }
            valueAnimator.interpolator = DecelerateInterpolator()
            valueAnimator.duration = animationDuration
            valueAnimator.start()
        } else {
            fraction = endValue
            invalidate()
        }
    }

    /**
     * Builds a band along the diagonal whose far end follows fraction. With a stroke of 12,
     * lineOffset ≈ 16.97, so the band starts at (0, 17) and (17, 0) from the padding corner.
     */
    private fun updatePath() {
        val lineOffset = strokeWidth / SIN_45_DEGREES

        this.path.apply {
            reset()

            moveTo(paddingLeft.toFloat(), paddingTop + lineOffset)
            lineTo(paddingLeft + lineOffset, paddingTop.toFloat())
            lineTo(
                paddingLeft + width * fraction,
                paddingTop + height * fraction - lineOffset
            )
            lineTo(
                paddingLeft + width * fraction - lineOffset,
                paddingTop + height * fraction
            )
        }
    }

    public override fun onDraw(canvas: Canvas) {
        if (!strokeHidden) {
            canvas.drawLine(
                startPoint.x.toFloat(),
                startPoint.y.toFloat(),
                startPoint.x + (endPoint.x - startPoint.x) * fraction,
                startPoint.y + (endPoint.y - startPoint.y) * fraction,
                paint
            )

            // Clipping after the line is drawn keeps the line visible but cuts the band out of the
            // image that super draws.
            canvas.clipOutPath(path)
        }

        super.onDraw(canvas)
    }

    public override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // This is the content size without padding. Example: 144x144 content gives a stroke of
        // (144+144)/2/12 = 12.
        width = w - getPaddingLeft() - paddingRight
        height = h - getPaddingTop() - paddingBottom

        // 1/12 of the image size
        strokeWidth = (STROKE_RATIO * (width + height) / 2).toInt()

        paint.strokeWidth = strokeWidth.toFloat()

        // Both the points and the path depend on the new size and stroke, so they are rebuilt
        // here.
        updatePoints()
        updatePath()
    }

    public companion object {
        /**
         * Roughly 0.7071.
         */
        private val SIN_45_DEGREES = sin(Math.toRadians(45.0)).toFloat()

        private const val STROKE_RATIO = 1f / 12f
    }
}
