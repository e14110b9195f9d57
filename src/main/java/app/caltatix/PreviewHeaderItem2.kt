/*
 * Draws the loading placeholder for the preview header: a full-width column with two centred
 * shimmer bars, a 250x35dp one over a 162x19dp one. It is given the theme's valueN0 colour through
 * snowCoverDefault with a 24dp corner radius, and again as a plain rectangle background.
 */
package app.caltatix

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import app.theme.ThemeAccessors as AppTheme
import app.ui.modifier.snowCoverDefault
import ui.shimmer.ShimmerBox

@Composable
fun LazyItemScope.PreviewHeaderItem2() {
  // Modifier order matters: snowCoverDefault and background come before padding, so both span the
  // full width and only the shimmer content is inset by 20dp.
  Column(
      modifier = Modifier.fillMaxWidth().snowCoverDefault(
          backgroundColor = AppTheme.colorsLocal.current.valueN0, cornerRadius = 24.dp
      ).background(
          AppTheme.colorsLocal.current.valueN0, RectangleShape
      ).padding(horizontal = 20.dp),
      verticalArrangement = Arrangement.Top,
      horizontalAlignment = Alignment.CenterHorizontally,
  ) {
    ShimmerBox(
        modifier = Modifier.size(width = 250.dp, height = 35.dp)
    )
    Spacer(
        modifier = Modifier.height(12.dp)
    )
    ShimmerBox(
        modifier = Modifier.size(width = 162.dp, height = 19.dp)
    )
  }
}
