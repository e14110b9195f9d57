/*
 * Draws a circular ring in a square area. onDraw paints a full 360° ring in the background colour
 * and then an arc in the progress colour over it, both starting at 12 o'clock with round caps. The
 * ring size comes from the shorter side of the view, and the bounds are inset by half the stroke
 * so the stroke stays inside. The setters store a value and invalidate, so the next onDraw uses
 * it; one Paint is reconfigured before each arc.
 */
package com.obvibex.betterdesign.views.progress

import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import androidx.annotation.ColorInt
import com.jalvivo.workoutme.R

class RoundedCornersProgressBarCore @JvmOverloads constructor(context: Context, attrs: AttributeSet?) :
  View(context, attrs, 0) {

  /**
   * These are copied from width and height on each draw, so they read 0 until the first onDraw.
   */
  var viewWidth = 0
  var viewHeight = 0

  private var strokeWidth = 12f

  private var backgroundProgressColor = context.getColor(R.color.light_grey)
  private var progressColor = context.getColor(R.color.heading)
  private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
  private lateinit var animator: ObjectAnimator

  /**
   * The animator is cancelled only when it has been assigned, because reading an uninitialized
   * lateinit property throws.
   */
  override fun onDetachedFromWindow() {
    if (::animator.isInitialized) {
      animator.cancel()
    }
    super.onDetachedFromWindow()
  }

  fun setStrokeWidth(strokeWidth: Float) {
    this.strokeWidth = strokeWidth
    invalidate()
  }

  fun setBackgroundProgressColor(@ColorInt color: Int) {
    this.backgroundProgressColor = color
    invalidate()
  }

  fun setProgressColor(@ColorInt color: Int) {
    this.progressColor = color
    invalidate()
  }

  override fun onDraw(canvas: Canvas) {
    super.onDraw(canvas)

    viewWidth = width
    viewHeight = height

    // For a 300×200 view with a stroke of 12, dimension is 200 and the bounds run from 6 to 194,
    // so the stroke, centred on that oval, spans exactly 0 to 200.
    var dimension = Math.min(viewWidth, viewHeight)
    var sweepAngle = 360f
    var arcBounds = RectF(
      (strokeWidth / 2f).toDouble().toFloat(),
      (strokeWidth / 2f).toDouble().toFloat(),
      (dimension - strokeWidth / 2f).toDouble().toFloat(),
      (dimension - strokeWidth / 2f).toDouble().toFloat()
    )
    paint.apply {
      color = backgroundProgressColor
      strokeWidth = this@RoundedCornersProgressBarCore.strokeWidth
      isAntiAlias = true
      strokeCap = Paint.Cap.ROUND
      style = Paint.Style.STROKE
    }
    // -90° is the top of the circle in Android's angle system, and a positive sweep runs clockwise
    // from there.
    canvas.drawArc(arcBounds, -90f, sweepAngle, false, paint)

    dimension = Math.min(viewWidth, viewHeight)
    sweepAngle = 0f
    arcBounds = RectF(
      (strokeWidth / 2f).toDouble().toFloat(),
      (strokeWidth / 2f).toDouble().toFloat(),
      (dimension - strokeWidth / 2f).toDouble().toFloat(),
      (dimension - strokeWidth / 2f).toDouble().toFloat()
    )
    paint.apply {
      color = progressColor
      strokeWidth = this@RoundedCornersProgressBarCore.strokeWidth
      isAntiAlias = true
      strokeCap = Paint.Cap.ROUND
      style = Paint.Style.STROKE
    }
    canvas.drawArc(arcBounds, -90f, sweepAngle, false, paint)
  }
}
