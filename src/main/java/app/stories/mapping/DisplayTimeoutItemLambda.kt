/*
 * Renders the item at a given list index of the display timeout options, looking the option up by
 * that index in the state. A row counts as selected when its option equals the state's selected
 * timeout, and its click action is remembered per scope, state and option.
 */
package app.stories.mapping

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.theme.LocaleTheme
import kotlinx.coroutines.CoroutineScope

// One timeout option row, followed by a divider unless it is the last option.
public fun timeoutOptionItemContent(
    state: BandDisplayTimeoutViewState,
    scope: CoroutineScope,
): @Composable LazyItemScope.(Int) -> Unit = { index ->
    val timeoutOption = state.timeoutOptions[index]
    val isSelected = timeoutOption == state.selectedTimeout
    val isConnected = state.isConnected
    val scopeLaunchFunction = remember(scope, state, timeoutOption) { TimeoutOptionClickAction(scope, state, timeoutOption) }
    TimeoutOptionRow(
        timeoutSeconds = timeoutOption,
        isSelected = isSelected,
        isConnected = isConnected,
        onClick = scopeLaunchFunction
    )
    if (index < state.timeoutOptions.lastIndex) {
      // With three options, indices 0 and 1 get a divider and index 2, the lastIndex, gets none;
      // each divider is 1 dp tall and inset 16 dp on both sides.
      HorizontalDivider(modifier = Modifier.height(1.dp).padding(horizontal = 16.dp), color = LocaleTheme.colors.dividerColor)
    }
}
