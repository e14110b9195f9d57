package app.camera

import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.clipRect

/**
 * Draws the content clipped to the first [width] pixels from the left.
 */
class LeftClipDrawer(
  private val width: Float
) : (ContentDrawScope) -> Unit {
  /**
   * With width 100f on a 300px-wide area, only x from 0 to 100 is drawn; zero draws nothing.
   */
  override fun invoke(contentDrawScope: ContentDrawScope) {
    contentDrawScope.clipRect(
      left = 0f,
      top = 0f,
      right = width,
      bottom = contentDrawScope.size.height
    ) {
      contentDrawScope.drawContent()
    }
  }
}
