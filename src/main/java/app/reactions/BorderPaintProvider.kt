/*
 * Builds the anti-aliased stroke paint for another user's reaction bubble border from the
 * renderer's style; ReactionBubbleRenderer wraps it in lazy, so it first runs when borderPaint is
 * read.
 */
package app.reactions

import android.graphics.Paint

class BorderPaintProvider(
  private val renderer: ReactionBubbleRenderer,
) : () -> Paint {
  override fun invoke(): Paint {
    val reactionsStyle = renderer.viewReactionsViewStyle
    // Colour and width are both required; if either is null, this throws, and lazy runs it again
    // on the next read.
    if (reactionsStyle.bubbleBorderColorTheirs == null || reactionsStyle.bubbleBorderWidthTheirs == null) {
      throw IllegalStateException("You need to specify either bubbleBorderColorTheirs and bubbleBorderWidthTheirs to draw a border for another user reaction bubble")
    }

    return Paint(Paint.ANTI_ALIAS_FLAG).apply {
      color = reactionsStyle.bubbleBorderColorTheirs!!
      strokeWidth = reactionsStyle.bubbleBorderWidthTheirs!!
      style = Paint.Style.STROKE
    }
  }
}
