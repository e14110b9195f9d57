package compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import pulltorefresh.AppPullToRefreshState
import pulltorefresh.appPullToRefresh
import pulltorefresh.rememberAppPullToRefreshState

/**
 * Decorates a [content] with a pull-to-refresh [indicator] functionality.
 *
 * @param enabled when true, the default indicator is shown at its full size
 * @param onRefresh callback invoked to trigger the refresh
 */
@Composable
fun PullToRefreshLayout(
    enabled: Boolean,
    onRefresh: () -> Unit,
    modifier: Modifier = Modifier,
    state: AppPullToRefreshState = rememberAppPullToRefreshState(),
    horizontalAlignment: Alignment.Horizontal = Alignment.Start,
    indicator: @Composable ColumnScope.() -> Unit = {
        RefreshIndicator(
            state = state,
            enabled = enabled,
            modifier = Modifier.align(Alignment.CenterHorizontally),
        )
    },
    content: @Composable ColumnScope.() -> Unit,
) {
    // Passing the same indicatorSize the default indicator uses keeps the pull threshold and the
    // drawn box in step.
    Column(
        modifier = modifier.appPullToRefresh(
            enabled = enabled,
            onRefresh = onRefresh,
            state = state,
            indicatorSize = indicatorSize,
        ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = horizontalAlignment,
    ) {
        // The indicator comes first in the column, so as it grows it pushes the content down
        // rather than covering it.
        indicator()
        content()
    }
}
