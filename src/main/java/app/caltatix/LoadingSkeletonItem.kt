/*
 * Emits a fixed loading skeleton for one lazy-list item: three label-sized shimmer bars, two
 * full-width 96dp shimmer blocks between them, and spacers, each with 20dp side padding.
 */
package app.caltatix

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import ui.shimmer.ShimmerBox

@Composable
fun LazyItemScope.LoadingSkeletonItem() {
  // A 200dp-wide bar; the later label bars are 80dp wide.
  ShimmerBox(
      modifier = Modifier.padding(horizontal = 20.dp).size(200.dp, 17.dp)
  )

  Spacer(
      modifier = Modifier.height(12.dp)
  )

  ShimmerBox(
      modifier = Modifier.padding(horizontal = 20.dp).height(96.dp).fillMaxWidth()
  )

  Spacer(
      modifier = Modifier.height(32.dp)
  )

  ShimmerBox(
      modifier = Modifier.padding(horizontal = 20.dp).size(80.dp, 17.dp)
  )

  Spacer(
      modifier = Modifier.height(12.dp)
  )

  ShimmerBox(
      modifier = Modifier.padding(horizontal = 20.dp).height(96.dp).fillMaxWidth()
  )

  Spacer(
      modifier = Modifier.height(32.dp)
  )

  // This last bar has no block after it, and the 32dp spacer below ends the item.
  ShimmerBox(
      modifier = Modifier.padding(horizontal = 20.dp).size(80.dp, 17.dp)

  )

  Spacer(
      modifier = Modifier.height(32.dp)
  )

}
