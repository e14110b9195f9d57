/*
 * Holds the toolbar state, back action and pinned flag, and draws the plans top bar from them as a
 * full-width 120 dp bar below the status bar.
 */
package app.fasting.plans

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import me.onebone.toolbar.n_2
import me.onebone.toolbar.p_2

internal class CollapsingToolbarContent2(
  private val toolbarState: n_2,
  private val onBack: () -> Unit,
  private val pinned: Boolean
) {
  @Composable
  fun p_2.Content() {
    // The shadow is shown only while pinned is true.
    PlansTopBar(
      modifier = Modifier
        .fillMaxWidth()
        .statusBarsPadding()
        .height(120.dp),
      toolbarState = toolbarState,
      backButtonClick = onBack,
      shadowVisible = pinned
    )
  }
}
