/*
 * Limits drawing to the full-height strip from offsetX to the right edge. For example, with
 * offsetX 100 on a node 400px wide, only x 100–400 is drawn.
 */
package app.camera

import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.clipRect

/**
 * Draws the content clipped to the area right of [offsetX].
 */
class OffsetClipDrawer(
  private val offsetX: Float
) : (ContentDrawScope) -> Unit {
  override fun invoke(contentDrawScope: ContentDrawScope) {
    contentDrawScope.clipRect(
      left = offsetX,
      top = 0f,
      right = contentDrawScope.size.width,
      bottom = contentDrawScope.size.height
    ) {
      contentDrawScope.drawContent()
    }
  }
}
