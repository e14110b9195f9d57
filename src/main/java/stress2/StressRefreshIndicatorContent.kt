/*
 * Wraps the stress dashboard content in a pull-to-refresh layout driven by the screen state's
 * refreshing flag. Refresh runs callbacks built from the screen state and scope, remembered until
 * either changes. The layout paints the primary background and applies only the top inset of
 * innerPadding. The inner content gets the full padding plus the list state, screen state, scope
 * and content state.
 */
package stress2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.testTag
import kotlinx.coroutines.CoroutineScope
import pullrefresh.PullRefreshLayout
import refresh.RefreshCallbacks
import app.theme.colorsLocal as LocalAppColors
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState

@Composable
internal fun StressRefreshIndicatorContent(
    innerPadding: PaddingValues,
    screenState: StressDashboardScreenState,
    scope: CoroutineScope,
    refreshState: androidx.compose.material3.pulltorefresh.PullToRefreshState,
    listState: LazyListState,
    contentState: MutableState,
) {
    val onRefresh = remember(scope, screenState) { RefreshCallbacks(1, screenState, scope) }
    PullRefreshLayout(
        screenState.isRefreshing,
        onRefresh,
        Modifier
            .background(LocalAppColors.current.backgroundPrimary, RectangleShape)
            .padding(top = innerPadding.calculateTopPadding())
            .testTag("stressLevel_RefreshIndicator"),
        refreshState,
    ) {
        // Receives the whole innerPadding, although the layout above has already applied its top
        // inset.
        StressDashboardRefreshContent(innerPadding, listState, screenState, scope, contentState)
    }
}
