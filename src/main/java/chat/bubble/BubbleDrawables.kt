/*
 * Holds shared dp sizes and two builders for chat bubble shapes. createDefaultBubbleDrawable
 * returns a finished, fully rounded drawable colored from resources. createBubbleShape returns
 * only a ShapeAppearance, which callers wrap in a ShapeDrawable and color themselves. It reads the
 * layout direction from the context, so the same sender flag puts the tail on opposite sides in
 * left-to-right and right-to-left layouts.
 */
package chat.bubble

import android.content.Context
import android.content.res.ColorStateList
import chat.ui.extensions.dpToPx
import chat.ui.extensions.isRtl
import com.jalvivo.workoutme.R
import com.google.android.material.shape.AbsoluteCornerSize
import com.google.android.material.shape.EdgeTreatment
import com.google.android.material.shape.RoundedCornerTreatment
import shape.ShapeAppearance
import shape.ShapeDrawable

object BubbleDrawables {

    /**
     * Computed once when the object is initialized; of the shown code, only
     * createDefaultBubbleDrawable reads it.
     */
    val STROKE_WIDTH = dpToPx(1)
    val CORNER_RADIUS_LARGE: Float = dpToPx(16)
    val CORNER_RADIUS_SMALL = dpToPx(14)

    fun createDefaultBubbleDrawable(context: Context): ShapeDrawable {
        // Four rounded corners of 16dp each and four plain edges give a symmetric bubble with no
        // tail, regardless of sender or layout direction.
        val topLeftCornerTreatment = RoundedCornerTreatment()
        val topRightCornerTreatment = RoundedCornerTreatment()
        val bottomRightCornerTreatment = RoundedCornerTreatment()
        val bottomLeftCornerTreatment = RoundedCornerTreatment()
        val topEdgeTreatment = EdgeTreatment()
        val rightEdgeTreatment = EdgeTreatment()
        val bottomEdgeTreatment = EdgeTreatment()
        val leftEdgeTreatment = EdgeTreatment()

        val topLeft = AbsoluteCornerSize(CORNER_RADIUS_LARGE)
        val topRight = AbsoluteCornerSize(CORNER_RADIUS_LARGE)
        val bottomRight = AbsoluteCornerSize(CORNER_RADIUS_LARGE)
        val bottomLeft = AbsoluteCornerSize(CORNER_RADIUS_LARGE)

        val shapePathModel = ShapeAppearance(0).apply {
            topLeftCorner = topLeftCornerTreatment
            topRightCorner = topRightCornerTreatment
            bottomRightCorner = bottomRightCornerTreatment
            bottomLeftCorner = bottomLeftCornerTreatment
            topLeftCornerSize = topLeft
            topRightCornerSize = topRight
            bottomRightCornerSize = bottomRight
            bottomLeftCornerSize = bottomLeft
            topEdge = topEdgeTreatment
            rightEdge = rightEdgeTreatment
            bottomEdge = bottomEdgeTreatment
            leftEdge = leftEdgeTreatment
        }

        val drawable = ShapeDrawable(shapePathModel)
        val strokeColor = context.getColor(R.color.stream_ui_grey_whisper)

        // Stroke width, a fill from the whisper-grey resource and a white tint all go onto the one
        // drawable; ShapeDrawable decides how fill and tint combine.
        drawable.run {
            setStrokeWidth(STROKE_WIDTH)
            setFillColor(ColorStateList.valueOf(strokeColor))
            setTint(context.getColor(R.color.stream_ui_white))
        }

        return drawable
    }

    fun createBubbleShape(
        context: Context,
        cornerRadius: Float,
        tailCornerRadius: Float,
        isMine: Boolean,
        hasTail: Boolean
    ): ShapeAppearance = ShapeAppearance.Builder()
        .apply {
            // Sets a uniform radius first, so the tail branch below overrides only one side; when
            // hasTail is false, every corner keeps cornerRadius.
            setAllCornerSizes(cornerRadius)
            if (hasTail) {
                // The tail side follows the sender and the layout direction
                val isLtr = !context.isRtl
                // The four cases cover every combination, so exactly one runs; e.g. my message in
                // a left-to-right layout with cornerRadius 16dp and tailCornerRadius 0 keeps 16dp
                // on the left and gets 0 on the right side.
                when {
                    isLtr && isMine -> setRightCornerSize(tailCornerRadius)
                    isLtr && !isMine -> setLeftCornerSize(tailCornerRadius)

                    !isLtr && isMine -> setLeftCornerSize(tailCornerRadius)
                    !isLtr && !isMine -> setRightCornerSize(tailCornerRadius)
                }
            }
        }.build()
}
