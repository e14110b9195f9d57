package pulltorefresh

import androidx.compose.material3.pulltorefresh.PullToRefreshState
import androidx.compose.material3.pulltorefresh.pullToRefresh
import androidx.compose.material3.pulltorefresh.rememberPullToRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * The pull-to-refresh state of compose.PullToRefreshLayout: material3's state, with how far the pull has gone
 * ([cachedValues], 0 at rest, 1 at the refresh threshold) that the refresh indicator scales by.
 */
class AppPullToRefreshState(val state: PullToRefreshState) {
    val cachedValues: State<Float> = derivedStateOf { state.distanceFraction }
}

@Composable
fun rememberAppPullToRefreshState(): AppPullToRefreshState {
    val state = rememberPullToRefreshState()
    return remember(state) { AppPullToRefreshState(state) }
}

/**
 * Pull-to-refresh over the content: [enabled] is the refreshing state, [onRefresh] runs once the pull passes
 * [indicatorSize] (dp).
 */
fun Modifier.appPullToRefresh(
    enabled: Boolean,
    onRefresh: () -> Unit,
    state: AppPullToRefreshState,
    indicatorSize: Float,
): Modifier = pullToRefresh(
    isRefreshing = enabled,
    state = state.state,
    threshold = indicatorSize.dp,
    onRefresh = onRefresh,
)
