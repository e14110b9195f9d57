/*
 * Draws a small circular spinner inside a box whose size follows the pull state: full size while
 * enabled, otherwise scaled by the state's cached value.
 */
package compose

import androidx.compose.ui.graphics.Color
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.unit.dp
import pulltorefresh.AppPullToRefreshState
import app.theme.ThemeAccessors as BetterMeTheme

/**
 * Size in dp; the spinner's 10dp top padding, 5dp padding and 14dp body add up to exactly 34dp
 * tall.
 */
internal val indicatorSize = 34f

@Composable
internal fun RefreshIndicator(
    state: AppPullToRefreshState,
    enabled: Boolean,
    modifier: Modifier,
    refreshThreshold: Float = indicatorSize,
) {
    Box(
        modifier = modifier.size(
            size = (if (enabled) {
                refreshThreshold
            } else {
                // Scales linearly with the cached value, so a value of 0.5 with the default 34
                // gives a 17dp box.
                state.cachedValues.value * refreshThreshold
            }).dp,
        ),
        contentAlignment = Alignment.TopStart,
    ) {
        CircularProgressIndicator(
            modifier = Modifier
                .padding(top = 10.dp)
                .padding(5.dp)
                .size(14.dp),
            strokeWidth = 2.dp,
            strokeCap = StrokeCap.Round,
            trackColor = Color.Transparent,
            color = BetterMeTheme.colors.pullToRefreshProgress,
        )
    }
}
