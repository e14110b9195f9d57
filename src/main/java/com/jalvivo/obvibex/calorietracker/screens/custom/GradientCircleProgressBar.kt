/*
 * Draws a circular progress ring from XML attributes: a faint full base circle, a gradient arc
 * sweeping clockwise from the top, small half-ring thumbs at its ends, and three text labels in
 * the middle. setProgress turns a percentage into degrees and starts two animators, one moving
 * currentAngle and one moving title; every frame of either calls invalidate, so onDraw repaints
 * from those two fields. Ring size, center and arc bounds are fixed at construction from dp
 * values, while the two gradients are rebuilt in onSizeChanged to span the view width. Below 360
 * degrees the first gradient layer is used, at 360 or more the second, each rotated with the arc.
 */
package com.jalvivo.obvibex.calorietracker.screens.custom

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.PaintFlagsDrawFilter
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.RectF
import android.graphics.Shader
import android.util.AttributeSet
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import evaluators.TitleEvaluator
import fonts.FontLoader.loadFont
import resources.R
import utils.DimensionConverter.dpToPx
import kotlin.math.cos
import kotlin.math.min
import kotlin.math.sin

/**
 * Needs a non-null AttributeSet, as given by layout inflation; init calls requireNotNull(attrs),
 * which throws otherwise. Kotlin runs property initializers and init blocks top to bottom, so the
 * rect and paints declared below the first init block can read the values it assigns.
 */
class GradientCircleProgressBar(context: Context, attrs: AttributeSet?) : View(context, attrs, 0, 0) {

    /**
     * Angles are degrees of sweep clockwise from the top: startAngle is where the running
     * animation began, currentAngle is what onDraw paints, and targetAngle is where the animation
     * ends.
     */
    private var startAngle: Float = ZERO.toFloat()
    private var currentAngle: Float = ZERO.toFloat()
    private var targetAngle: Float = ZERO.toFloat()
    /**
     * Set in init to half of size, which is the radius of backgroundRect, so drawThumb places
     * thumbs on the center line of the ring's stroke.
     */
    private var radius: Float
    /**
     * In Canvas angles 0 points to 3 o'clock and angles grow clockwise, so 270 is 12 o'clock and
     * every arc starts at the top.
     */
    private val arcStartAngle = 270f
    /**
     * 3.6 degrees per percent: 100 maps to one full turn, and values over 100 give sweeps past
     * 360.
     */
    private val degreesPerPercent = 360f / 100

    /**
     * Drawn in the middle; setProgress rewrites title through its animator, while subTitle and
     * preposition come from XML. Assigning any of them directly does not call invalidate.
     */
    var title: String = ""
    var subTitle: String = ""
    var preposition: String = ""

    /**
     * lateinit because they are built in the second init block, after the color and stop arrays
     * exist, and replaced in onSizeChanged.
     */
    private lateinit var firstLayerGradient: LinearGradient
    private lateinit var secondLayerGradient: LinearGradient
    private val gradientMatrix = Matrix()

    /**
     * Set on the canvas in onDraw, it adds anti-aliasing and bitmap filtering to every paint
     * drawn, including the text paints, which do not set isAntiAlias themselves.
     */
    private val drawFilter = PaintFlagsDrawFilter(
        0,
        Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG
    )
    private var baseArcColor: Int = Color.GRAY
    private var thumbColor: Int = Color.WHITE
    private var progressColor: Int = Color.BLACK
    private var titleColor: Int = Color.BLACK
    private var subTitleColor: Int = Color.GRAY
    private var prepositionColor: Int = Color.BLACK
    private var firstLayerColors: IntArray = intArrayOf()
    private var firstLayerStops: FloatArray = floatArrayOf()
    private var secondLayerColors: IntArray = intArrayOf()
    private var secondLayerStops: FloatArray = floatArrayOf()
    /**
     * Kept so the next setProgress call or a detach can end them.
     */
    private var animator: ValueAnimator? = null
    private var titleAnimator: ValueAnimator? = null
    private val interpolator = AccelerateDecelerateInterpolator()

    private val baseArcWidth: Float
    private val progressWidth: Float
    private val padding: Float
    private val thumbWidth: Float
    private val titleTextSize: Float
    private val subTitleTextSize: Float
    private val thumbRadius: Float
    private val titleFontResId: Int
    private val textFontResId: Int
    private val margin: Float
    private val size: Float
    private val centerX: Float
    private val centerY: Float

    init {
        val typedArray = context.obtainStyledAttributes(
            requireNotNull(attrs), R.styleable.GradientCircleProgressBar
        )
        val firstLayerGradientStartColor = typedArray.getColor(
            R.styleable.GradientCircleProgressBar_progressGradientStartLayer1,
            Color.GREEN
        )
        val firstLayerGradientCenterColor =
            typedArray.getColor(R.styleable.GradientCircleProgressBar_progressGradientCenterLayer1, Color.GREEN)
        val firstLayerGradientEndColor =
            typedArray.getColor(R.styleable.GradientCircleProgressBar_progressGradientEndLayer1, Color.GREEN)

        val secondLayerGradientStartColor = typedArray.getColor(
            R.styleable.GradientCircleProgressBar_progressGradientStartLayer2,
            Color.MAGENTA
        )
        val secondLayerGradientCenterColor =
            typedArray.getColor(R.styleable.GradientCircleProgressBar_progressGradientCenterLayer2, Color.MAGENTA)
        val secondLayerGradientEndColor =
            typedArray.getColor(R.styleable.GradientCircleProgressBar_progressGradientEndLayer2, Color.MAGENTA)

        // The first layer lists its colors end, center, start, the reverse of the second layer, so
        // its end color sits at the left of the unrotated gradient.
        firstLayerColors = intArrayOf(
            firstLayerGradientEndColor,
            firstLayerGradientCenterColor,
            firstLayerGradientStartColor
        )
        secondLayerColors = intArrayOf(
            secondLayerGradientStartColor,
            secondLayerGradientCenterColor,
            secondLayerGradientEndColor
        )

        // With stops 0.3, 0.7, 1.0 and CLAMP, the first color fills the left 30% of the gradient
        // line, blends into the second by 70% and into the third at the right edge.
        firstLayerStops = floatArrayOf(0.3f, 0.7f, 1.0f)
        secondLayerStops = floatArrayOf(0.3f, 0.7f, 1.0f)

        baseArcWidth = typedArray.getDimension(
            R.styleable.GradientCircleProgressBar_baseArcWidth, dpToPx(
                context,
                BASE_ARC_WIDTH_DP
            )
        )

        progressWidth = typedArray.getDimension(
            R.styleable.GradientCircleProgressBar_arcWidth, dpToPx(
                context,
                PROGRESS_WIDTH_DP
            )
        )

        titleColor = typedArray.getColor(R.styleable.GradientCircleProgressBar_titleColor, Color.BLACK)
        subTitleColor = typedArray.getColor(R.styleable.GradientCircleProgressBar_subtitleColor, Color.BLACK)
        prepositionColor = typedArray.getColor(
            R.styleable.GradientCircleProgressBar_prepositionColor,
            Color.GRAY
        )
        subTitle = typedArray.getString(R.styleable.GradientCircleProgressBar_subTitle) ?: ""
        preposition = typedArray.getString(R.styleable.GradientCircleProgressBar_preposition) ?: ""
        baseArcColor = typedArray.getColor(
            R.styleable.GradientCircleProgressBar_baseArcColor,
            Color.GRAY
        )
        thumbColor = typedArray.getColor(R.styleable.GradientCircleProgressBar_thumbColor, Color.WHITE)
        progressColor = typedArray.getColor(
            R.styleable.GradientCircleProgressBar_arcColor,
            Color.GRAY
        )
        padding = typedArray.getDimension(
            R.styleable.GradientCircleProgressBar_arcPadding, dpToPx(
                context,
                ARC_PADDING_DP
            )
        )
        thumbRadius =
            typedArray.getDimension(
                R.styleable.GradientCircleProgressBar_thumbRadius,
                dpToPx(context, THUMB_RADIUS_DP)
            )
        thumbWidth =
            typedArray.getDimension(
                R.styleable.GradientCircleProgressBar_thumbWidth,
                dpToPx(context, THUMB_WIDTH_DP)
            )
        titleTextSize =
            typedArray.getDimension(
                R.styleable.GradientCircleProgressBar_titleTextSize,
                dpToPx(context, TITLE_TEXT_SIZE_DP)
            )
        subTitleTextSize =
            typedArray.getDimension(
                R.styleable.GradientCircleProgressBar_subTitleTextSize,
                dpToPx(context, SUB_TITLE_TEXT_SIZE_DP)
            )
        // The corner radius is read but not used for drawing.
        typedArray.getDimension(
            R.styleable.GradientCircleProgressBar_cornerRadius,
            dpToPx(context, CORNER_RADIUS_DP))
        titleFontResId = typedArray.getResourceId(
            R.styleable.GradientCircleProgressBar_titleFont,
            0
        )
        textFontResId = typedArray.getResourceId(
            R.styleable.GradientCircleProgressBar_subTitleFont,
            0
        )
        margin = typedArray.getDimension(
            R.styleable.GradientCircleProgressBar_margin,
            dpToPx(context, MARGIN_DP)
        )
        // Runs before size and the centers are assigned, but setProgress only touches angles,
        // title and animators; here it animates the ring from 0 to 0 degrees and the title from an
        // empty string to "0".
        setProgress(targetAngle, "0")
        typedArray.recycle()
        // All drawing geometry comes from these fixed values, not from the measured size. With the
        // defaults at density 1 (margin 8, padding 13, stroke 20, size 200), centerX = (16 + 26 +
        // 20 + 200) / 2 = 131, which is also the center of backgroundRect.
        size = dpToPx(context, CIRCLE_SIZE_DP)
        radius = size / 2f
        centerX = ((margin * 2) + ((padding * 2) + progressWidth + size)) / 2
        centerY = centerX
    }

    /**
     * Square bounds of the ring, inset by half the stroke so a stroke centered on the edge stays
     * within padding and margin. right copies bottom, which gives equal width only because top
     * equals left; the defaults give 31 to 231.
     */
    private val backgroundRect: RectF = RectF().apply {
        top = progressWidth / 2 + padding + margin
        left = progressWidth / 2 + padding + margin
        bottom = left + size
        right = bottom
    }

    private val baseArcPaint = Paint().apply {
        isAntiAlias = true
        color = baseArcColor
        // Set after color, because assigning color replaces alpha; 82 of 255 leaves the base
        // circle about one third opaque.
        alpha = 82
        strokeWidth = baseArcWidth
        style = Paint.Style.STROKE
        strokeCap = Paint.Cap.ROUND
    }

    private val thumbArcPaint = Paint().apply {
        isAntiAlias = true
        strokeWidth = thumbWidth
        style = Paint.Style.STROKE
        strokeCap = Paint.Cap.ROUND
        // SRC_OVER lays thumbColor over the paint's own color, black by default, so an opaque
        // thumbColor shows unchanged.
        colorFilter = PorterDuffColorFilter(thumbColor, PorterDuff.Mode.SRC_OVER)
    }

    private val progressArcPaint = Paint().apply {
        isAntiAlias = true
        style = Paint.Style.STROKE
        strokeCap = Paint.Cap.ROUND
        strokeWidth = progressWidth
        // Matters only until a shader is set; onDraw sets one in both branches, and the shader
        // then supplies the colors.
        color = progressColor
    }

    private val titleTextPaint = Paint().apply {
        color = titleColor
        textSize = titleTextSize
        textAlign = Paint.Align.CENTER
        typeface = loadFont(context, titleFontResId)
    }

    private val subTitleTextPaint = Paint().apply {
        color = subTitleColor
        textSize = subTitleTextSize
        textAlign = Paint.Align.CENTER
        typeface = loadFont(context, textFontResId)
    }

    private val prepositionTextPaint = Paint().apply {
        textSize = subTitleTextSize
        color = prepositionColor
        textAlign = Paint.Align.CENTER
        typeface = loadFont(context, textFontResId)
    }

    init {
        // The view has not been laid out yet, so width is 0 here; these gradients give the
        // lateinit fields a value until onSizeChanged replaces them.
        firstLayerGradient = LinearGradient(
            0f,
            0f,
            width.toFloat(),
            0f,
            firstLayerColors,
            firstLayerStops,
            Shader.TileMode.CLAMP
        )
        secondLayerGradient = LinearGradient(
            0f,
            0f,
            width.toFloat(),
            0f,
            secondLayerColors,
            secondLayerStops,
            Shader.TileMode.CLAMP
        )
    }

    // Draws the thumb as a small arc around the point of the circle at the given angle.
    private fun Canvas.drawThumb(angle: Float, startAngle: Float, swipeAngle: Float) {
        // The point is the center minus radius times (cos, sin) of angle, so callers pass
        // currentAngle + 90: that yields x = cx + r·sin(currentAngle), y = cy −
        // r·cos(currentAngle), the top at 0 and the right at 90. startAngle and swipeAngle then
        // choose which side of the small thumb circle is stroked.
        val radians = Math.toRadians(angle.toDouble())
        val thumbX = backgroundRect.centerX() - radius * cos(radians).toFloat()
        val thumbY = backgroundRect.centerY() - radius * sin(radians).toFloat()
        drawArc(
            thumbX - thumbRadius,
            thumbY - thumbRadius,
            thumbX + thumbRadius,
            thumbY + thumbRadius,
            startAngle,
            swipeAngle,
            false,
            thumbArcPaint
        )
    }

    fun setProgress(progress: Float, title: String) {
        // Example: progress 50 gives 180 degrees, half the ring; 120 gives 432, which switches
        // onDraw to the second gradient.
        targetAngle = progress * degreesPerPercent
        // The new animation starts from the angle on screen now, so repeated calls continue from
        // the current position rather than from zero.
        startAngle = currentAngle

        // end() jumps each running animator to its final value and passes that value to its
        // listener, so title already holds the previous target when the new title animator reads
        // this.title below.
        animator?.end()
        titleAnimator?.end()
        // Each frame stores the interpolated angle in currentAngle and requests a redraw, over
        // 1000 ms with ease-in and ease-out.
        ValueAnimator.ofFloat(startAngle, targetAngle).apply {
            duration = DURATION_PROGRESS_ANIMATED
            setTarget(currentAngle)
            interpolator = this@GradientCircleProgressBar.interpolator
            addUpdateListener { animation ->
                currentAngle = animation.animatedValue as Float
                invalidate()
            }
            start()
            animator = this
        }
        // The evaluator supplies the in-between strings from the current title to the new one,
        // over 500 ms, half the ring's duration.
        ValueAnimator.ofObject(
            TitleEvaluator(),
            this.title,
            title
        ).apply {
            duration = DURATION_TITLE_ANIMATED
            setTarget(this@GradientCircleProgressBar.title)
            interpolator = this@GradientCircleProgressBar.interpolator
            addUpdateListener { animation ->
                this@GradientCircleProgressBar.title = animation.animatedValue as String
                invalidate()
            }
            start()
            // The title animator is kept apart from the progress animator.
            titleAnimator = this
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // This ends the stored animators on their final values, so they stop invalidating a view that is no longer attached.
        animator?.end()
        titleAnimator?.end()
    }

    /**
     * Paint order sets the layering: base circle, then the start thumb under the progress arc,
     * then the arc, then the end thumb over it, then the text.
     */
    override fun onDraw(canvas: Canvas) {
        canvas.drawFilter = drawFilter

        canvas.drawArc(
            backgroundRect,
            arcStartAngle,
            360f,
            false,
            baseArcPaint
        )
        // Rotating the local matrix by currentAngle about the ring center turns the horizontal
        // gradient with the progress, a quarter turn at 25%.
        gradientMatrix.setRotate(currentAngle, centerX, centerY)
        if (currentAngle < 360f) {
            firstLayerGradient.setLocalMatrix(gradientMatrix)
            progressArcPaint.shader = firstLayerGradient
        } else {
            secondLayerGradient.setLocalMatrix(gradientMatrix)
            progressArcPaint.shader = secondLayerGradient
        }

        // From 360 on the sweep covers the whole ring, so only the end thumb is drawn; 432 degrees
        // puts it 72 degrees clockwise from the top.
        if (currentAngle >= 360f) {
            canvas.drawArc(
                backgroundRect,
                arcStartAngle,
                currentAngle,
                false,
                progressArcPaint
            )
            canvas.drawThumb(
                currentAngle + 90f,
                currentAngle - 90f,
                170f,
            )
        } else {
            // Angle -270 gives the top of the ring; start 270 with sweep -170 strokes the left
            // half of the thumb circle, marking where the arc begins, and drawing it first lets
            // the arc cover it.
            canvas.drawThumb(-arcStartAngle, arcStartAngle, -170f)

            canvas.drawArc(
                backgroundRect,
                arcStartAngle,
                currentAngle,
                false,
                progressArcPaint
            )

            // Only at exactly zero: a 1-degree sweep with round caps leaves a visible dot at the
            // top when there is no progress.
            if (currentAngle == ZERO.toFloat()) {
                canvas.drawArc(
                    backgroundRect,
                    arcStartAngle,
                    1F,
                    false,
                    progressArcPaint
                )
            }

            // Start currentAngle - 90 with sweep 170 strokes the half of the thumb circle that
            // faces forward along the arc, the right half at 0 and the bottom half at 90.
            canvas.drawThumb(
                currentAngle + 90f,
                currentAngle - 90f,
                170f
            )
        }

        // textAlign centers the text on x, and y is the baseline, so the title sits just above the
        // ring's center.
        canvas.drawText(
            title,
            centerX,
            centerY,
            titleTextPaint
        )

        // Preposition and subTitle share a baseline a quarter below center, one left and one right
        // of it; with centerX 131 they center at x 98.25 and 148.03, y 163.75.
        canvas.drawText(
            preposition,
            centerX * 0.75f,
            centerY * 1.25f,
            prepositionTextPaint
        )

        canvas.drawText(
            subTitle,
            centerX * 1.13f,
            centerY * 1.25f,
            subTitleTextPaint
        )
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val widthSize = MeasureSpec.getSize(widthMeasureSpec)
        val widthMode = MeasureSpec.getMode(widthMeasureSpec)
        val heightSize = MeasureSpec.getSize(heightMeasureSpec)
        val heightMode = MeasureSpec.getMode(heightMeasureSpec)
        // Height stops at the outer edge of the ring's bottom stroke, with no bottom padding or
        // margin: the defaults give 13 + 20 + 200 + 8 = 241, matching 231 + 10. Width adds both
        // margins and paddings: 262.
        val desiredHeight = (padding + progressWidth + size + margin).toInt()
        val desiredWidth = (margin * 2 + ((padding * 2) + progressWidth + size)).toInt()
        // EXACTLY takes the parent's size, AT_MOST caps the desired size at it, and any other mode
        // uses the desired size; the drawing does not scale to the result.
        val width: Int = when (widthMode) {
            MeasureSpec.EXACTLY -> widthSize
            MeasureSpec.AT_MOST -> min(desiredWidth, widthSize)
            else -> desiredWidth
        }

        val height: Int = when (heightMode) {
            MeasureSpec.EXACTLY -> heightSize
            MeasureSpec.AT_MOST -> min(desiredHeight, heightSize)
            else -> desiredHeight
        }
        setMeasuredDimension(width, height)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // The gradients span the view's actual width, while the rotation pivot used in onDraw
        // stays at the fixed centerX and centerY.
        firstLayerGradient = LinearGradient(
            0f,
            0f,
            width.toFloat(),
            0f,
            firstLayerColors,
            firstLayerStops,
            Shader.TileMode.CLAMP
        )
        secondLayerGradient = LinearGradient(
            0f,
            0f,
            width.toFloat(),
            0f,
            secondLayerColors,
            secondLayerStops,
            Shader.TileMode.CLAMP
        )
        invalidate()
    }

    companion object {
        /**
         * Public; used in this class as the zero angle.
         */
        const val ZERO = 0
        private const val BASE_ARC_WIDTH_DP = 20f
        private const val PROGRESS_WIDTH_DP = 20f
        private const val ARC_PADDING_DP = 13f
        private const val THUMB_RADIUS_DP = 11f
        private const val THUMB_WIDTH_DP = 2f
        private const val TITLE_TEXT_SIZE_DP = 48f
        private const val CIRCLE_SIZE_DP = 200f
        private const val CORNER_RADIUS_DP = 5f
        private const val SUB_TITLE_TEXT_SIZE_DP = 14f
        private const val MARGIN_DP = 8f
        /**
         * The ring animation takes 1000 ms, the title 500 ms.
         */
        private const val DURATION_PROGRESS_ANIMATED = 1_000L
        private const val DURATION_TITLE_ANIMATED = 500L
    }
}
