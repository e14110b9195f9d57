/*
 * Composable body that takes the caller's inner padding, adds its own spacing and draws
 * DebugSleepStatsContent with the held view state.
 */
package app.ui.screens2

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal class ContentLambda(
        private val viewState: BandDebugSleepStatsPanelViewState,
) {

    @Composable
    operator fun invoke(
            innerPadding: PaddingValues,
    ) {
        // Order matters: the caller's padding comes first, then 32 dp more at the top and 16 dp on
        // each side, so the extra inset is added inside the given padding.
        val weatherContentModifier = Modifier
            .padding(innerPadding)
                .padding(top = 32.dp)
            .padding(horizontal = 16.dp)

        DebugSleepStatsContent(
                viewState = viewState,
                modifier = weatherContentModifier,
        )
    }
}
