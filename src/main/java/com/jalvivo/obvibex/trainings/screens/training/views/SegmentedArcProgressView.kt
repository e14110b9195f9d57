/*
 * Draws a 270-degree arc split into gapped segments, with a second set of arcs on top that
 * animates to fill the segments up to a percentage. setSegments scales the segment weights to
 * degrees and stores a degrees-per-percent factor. setProgress animates from the last target and
 * turns each frame's percentage into filled arcs that onDraw paints over the base ones. onMeasure
 * sets the arc bounds and a vertical offset that pushes both the arc and the centred children down
 * into the open bottom of the arc.
 */
package com.jalvivo.obvibex.trainings.screens.training.views

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator

import androidx.annotation.ColorRes

import com.jalvivo.workoutme.R
import dimens.dpf

import kotlin.math.min
import kotlin.math.sin
import kotlin.math.sqrt

internal class SegmentedArcProgressView(
	context: Context,
	attrs: AttributeSet?
) : ViewGroup(context, attrs, 0) {

	private val strokeWidth = context.dpf(value = 10f)
	private val arcBounds = RectF()
	private val primaryPaint = createPaint(R.color.atlantis)
	private val secondaryPaint = createPaint(R.color.pickled_bluewood)

	private var verticalOffset: Int = DEFAULT_OFFSET
	private var primarySegments: List<Float> = emptyList()
	private var secondarySegments: List<Float> = emptyList()
	private var progressAnimator: ValueAnimator? = null
	private var progressScale: Float = ZERO
	private var currentProgress: Float = ZERO
	private val interpolator = LinearInterpolator()
	/**
	 * The LTR arc starts at 135 degrees and sweeps clockwise. The RTL arc starts at 45 degrees and
	 * draws with negative sweeps, so it is mirrored.
	 */
	private val startAngle
        get() = when (layoutDirection) {
            LAYOUT_DIRECTION_RTL -> 270f - 225f
            else -> 135f
        }

	init {
        setWillNotDraw(false)
        // The default single segment becomes one 270-degree arc with 2.7 degrees per percent.
        setSegments(listOf(ONE))
	}

	override fun onDraw(canvas: Canvas) {
        drawSegments(
            canvas,
            primarySegments,
            primaryPaint,
            startAngle,
            layoutDirection == LAYOUT_DIRECTION_RTL
        )
        drawSegments(
            canvas,
            secondarySegments,
            secondaryPaint,
            startAngle,
            layoutDirection == LAYOUT_DIRECTION_RTL
        )
	}

	override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val requestedWidth = getDefaultSize(
            suggestedMinimumWidth,
            widthMeasureSpec
        )
        val requestedHeight = getDefaultSize(
            suggestedMinimumHeight,
            heightMeasureSpec
        )

        val availableWidth = requestedWidth - paddingLeft - paddingRight
        val availableHeight = requestedHeight - paddingTop - paddingBottom
        val size = min(availableWidth, availableHeight)
        val radius = size / 2
        // The open gap is 270 - 180 = 90 degrees, so half of it is 45 degrees. For radius 100:
        // chordHalf is about 70.7, dropFromTop is about 70.7 (truncated to 70), and verticalOffset
        // is 30.
        val sweepAngleRad = Math.toRadians((FULL_SWEEP_ANGLE - 180f).toDouble())
        val chordHalf = radius * sin(sweepAngleRad / 2)
        val dropFromTop = sqrt(radius * radius - chordHalf * chordHalf)
        verticalOffset = radius - dropFromTop.toInt()
        val left = (availableWidth - size) / 2 + paddingLeft
        // Adding half the offset to top moves the square down, so the arc sits lower and fills the
        // empty space under its open bottom.
        val top = (availableHeight - size + verticalOffset) / 2 + paddingTop

        // The bounds are inset by one stroke width on each side so the stroked arc stays inside
        // the square.
        arcBounds.set(
            left + strokeWidth,
            top + strokeWidth,
            left + size - strokeWidth,
            top + size - strokeWidth
        )

        // Children may take at most 70% of the width and 50% of the height of the square.
        measureChildren(
            MeasureSpec.makeMeasureSpec((size * 0.7).toInt(), MeasureSpec.AT_MOST),
            MeasureSpec.makeMeasureSpec((size * 0.5).toInt(), MeasureSpec.AT_MOST)
        )
        setMeasuredDimension(requestedWidth, requestedHeight)
	}

	private fun drawSegments(
        canvas: Canvas,
        segments: List<Float>,
        paint: Paint,
        startAngle: Float,
        reversed: Boolean
	) {
        var current = startAngle
        for (segment in segments) {
            val sign = if (reversed) -1f else 1f
            canvas.drawArc(arcBounds, current, segment * sign, false, paint)
            // Each segment is followed by SEGMENT_GAP degrees of empty space before the next one
            // starts.
            current += (segment + SEGMENT_GAP) * sign
        }
	}

	override fun measureChild(child: View, parentWidthMeasureSpec: Int, parentHeightMeasureSpec: Int) {
		child.measure(
			getChildMeasureSpec(parentWidthMeasureSpec, 0, child.layoutParams.width),
			getChildMeasureSpec(parentHeightMeasureSpec, 0, child.layoutParams.height)
		)
	}

	override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
		for (i in 0 until childCount) {
			val child = getChildAt(i)
			// Children are centred in the full measured size, ignoring padding, and shifted down
			// by half of verticalOffset, the same as the arc.
			val x = (measuredWidth - child.measuredWidth) / 2
			val y = (measuredHeight - child.measuredHeight + verticalOffset) / 2

			child.layout(x, y, x + child.measuredWidth, y + child.measuredHeight)
		}
	}

	override fun onDetachedFromWindow() {
		super.onDetachedFromWindow()
		// The update listeners are removed before cancel, so cancelling does not redraw a detached
		// view.
		progressAnimator?.removeAllUpdateListeners()
		progressAnimator?.cancel()
	}

	private fun createPaint(@ColorRes colorRes: Int) =
		Paint(Paint.ANTI_ALIAS_FLAG).apply {
			color = context.getColor(colorRes)
			strokeWidth = this@SegmentedArcProgressView.strokeWidth
			style = Paint.Style.STROKE
			// Round caps extend each arc by half a stroke width past its ends, inside the gaps.
			strokeCap = Paint.Cap.ROUND
		}

	fun setProgress(value: Float) {
        val progressTo: Float = value.coerceIn(PROGRESS_MIN, PROGRESS_MAX)
		val progressFrom = currentProgress
		// end() jumps a running animation to its final value, so the next animation starts from
		// the value already shown.
		progressAnimator?.end()
		val progressAnimator = progressValueAnimator(progressFrom, progressTo) { animator ->
			// Fills the segments in order up to the animated progress
			var remaining = (animator.animatedValue as Float) * progressScale
			secondarySegments = primarySegments.map { segment ->
				val filled = remaining.coerceIn(ZERO, segment)
				remaining -= segment
				filled
			}.filter { it > ZERO }
			invalidate()
		}
		progressAnimator.start()
		this.progressAnimator = progressAnimator
        // currentProgress stores the target straight away, not the animated value.
        this.currentProgress = progressTo
	}

	/**
	 * secondarySegments is not changed here; the fill is recomputed only by the animator of the
	 * next setProgress call.
	 */
	fun setSegments(segments: List<Float>) {
        if (segments.isEmpty()) {
            return
        }
        // The segments plus their gaps must add up to 270 degrees. For [1, 1, 1], the two gaps
        // take 10, leaving 260 degrees, so each segment gets 86.7.
        progressScale =
            FULL_SWEEP_ANGLE - (segments.size - 1) * SEGMENT_GAP
        progressScale /= segments.sum()
        primarySegments = segments.map { it * progressScale }
        // Gaps are left out: 100% maps to the segment degrees only (260 in the example), which
        // gives 2.6 degrees per percent.
        progressScale =  primarySegments.sum() / PERCENT
    }

	private fun progressValueAnimator(from: Float, to: Float, updateListener: (ValueAnimator) -> Unit) =
		ValueAnimator.ofFloat(from, to).apply {
			duration = DEFAULT_ANIMATION_DURATION
			interpolator = this@SegmentedArcProgressView.interpolator
			addUpdateListener(updateListener)
		}

	companion object {
		private const val DEFAULT_OFFSET = 0
		private const val SEGMENT_GAP = 5f
		private const val PERCENT = 100f
		private const val ZERO = 0f
		private const val ONE = 1f
		private const val FULL_SWEEP_ANGLE = 270f
		private const val DEFAULT_ANIMATION_DURATION = 500L
        private const val PROGRESS_MIN = ZERO
        private const val PROGRESS_MAX = PERCENT
	}
}
