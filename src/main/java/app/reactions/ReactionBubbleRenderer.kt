/*
 * Holds the paints and geometry for reaction bubbles. The fill paints for own and other users'
 * bubbles and the stroke paint for own borders are built once from the style. The border paint for
 * others is only built when it is first read. Callers set isMine, isStart and strokeWidth before
 * asking for offsets, because both offset methods read them.
 */
package app.reactions

import android.graphics.Paint
import app.reactions.style.ReactionsViewStyle
import chat.ui.extensions.dpToPxRounded

class ReactionBubbleRenderer(val viewReactionsViewStyle: ReactionsViewStyle) {
  val fillPaint: Paint
  val secondaryPaint: Paint
  val strokePaint: Paint

  val borderPaint: Lazy<Paint>

  var isMine: Boolean = false
  var isStart: Boolean = false
  var strokeWidth: Int = 0

  init {
    fillPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
      color = viewReactionsViewStyle.bubbleColorMine
      style = Paint.Style.FILL
    }

    secondaryPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
      color = viewReactionsViewStyle.bubbleColorTheirs
      style = Paint.Style.FILL
    }

    strokePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
      color = viewReactionsViewStyle.bubbleBorderColorMine
      strokeWidth = viewReactionsViewStyle.bubbleBorderWidthMine.toFloat()
      style = Paint.Style.STROKE
    }

    borderPaint = lazy(BorderPaintProvider(this))
  }

  fun getStrokeOffset(): Float {
    // Returns 0 for another user's bubble with no border configured, and otherwise half the
    // relevant border width (a width of 4 gives 2), since a stroke is drawn centred on its path.
    val forTheirs = !isMine && (viewReactionsViewStyle.bubbleBorderColorTheirs == null || viewReactionsViewStyle.bubbleBorderWidthTheirs == null)

    if (forTheirs) return 0f

    return when (isMine) {
      true -> viewReactionsViewStyle.bubbleBorderWidthMine.toFloat()
      else -> viewReactionsViewStyle.bubbleBorderWidthTheirs!!.toFloat()
    } / 2
  }

  fun computeOffset(isRtl: Boolean, lineSpacing: Float): Float {
    val initialOffset = when {
      isMine -> when {
        isStart -> (strokeWidth / 2) + lineSpacing
        else -> (strokeWidth + lineSpacing) - DEFAULT_BUBBLE_SIZE
      }
      else -> when {
        isStart -> (strokeWidth / 2).toFloat()
        else -> DEFAULT_BUBBLE_SIZE.toFloat()
      } - lineSpacing
    }

    // In RTL, the offset is mirrored against strokeWidth.
    return when (isRtl) {
      true -> strokeWidth - initialOffset
      else -> initialOffset
    }
  }

  companion object {
    val DEFAULT_BUBBLE_SIZE = 32.dpToPxRounded()
  }
}
