/*
 * Pairs a dp size with a composable lookup of the current screen height or width in dp, taken from
 * the LocalContext configuration.
 */
package app.compose.draw

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext

/* --- SCREEN DIMENSION --- */

sealed class ScreenDimension(
  val sizeDp: Int,
) {
  /**
   * measure must be called from composition. It ignores sizeDp and returns the whole screen
   * dimension.
   */
  @Composable abstract fun measure(): Int

  class ScreenHeight(sizeDp: Int) : ScreenDimension(sizeDp) {
    @Composable
    override fun measure(): Int {
      val configuration = LocalContext.current.resources.configuration
      return configuration.screenHeightDp
    }
  }

  class ScreenWidth(sizeDp: Int) : ScreenDimension(sizeDp) {
    @Composable
    override fun measure(): Int {
      val configuration = LocalContext.current.resources.configuration
      return configuration.screenWidthDp
    }
  }
}
