/*
 * Draws the separator after a list item: an inset divider between owned challenges, or a
 * wider-spaced divider after the last one when discover items follow.
 */
package app.challenges4

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import app.theme.LocaleTheme
import divider.DividerLine

@Composable
internal fun ItemSpacerComposable(
    index: Int,
    state: ScreenState.Loaded
) {
    // With three owned items, indices 0 and 1 get the inset divider; index 2 gets the wide divider
    // only if discover is non-empty.
    when {
        index < state.ownedChallengesProps.lastIndex -> DividerLine(
            color = LocaleTheme.colorsLocal.current.divider,
            paddingValues = PaddingValues(horizontal = 20.dp, vertical = 8.dp)
        )
        state.discoverChallengesProps.isNotEmpty() -> DividerLine(
            color = LocaleTheme.colorsLocal.current.divider,
            paddingValues = PaddingValues(vertical = 16.dp)
        )
    }
}
