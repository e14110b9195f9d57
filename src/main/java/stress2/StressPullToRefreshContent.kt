/*
 * Builds the column content for the pull-to-refresh screen as a lazy list. The list uses the theme
 * background and a test tag, and its bottom content padding comes from the given padding values.
 * The items come from a list builder that is remembered across recompositions.
 */
package stress2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.testTag
import kotlinx.coroutines.CoroutineScope
import app.theme.colorsLocal as LocalAppColors

internal fun StressPullToRefreshContent(
	refreshState: PaddingValues,
	listState: LazyListState,
	onRefresh: StressLevelStatsDashboardViewState,
	scope: CoroutineScope,
	handler: MutableState<Any?>,
): @Composable ColumnScope.() -> Unit = {
	val backgroundColor = LocalAppColors.current.background

	LazyColumn(
		modifier = Modifier
			.background(
				color = backgroundColor,
				shape = RectangleShape
			)
			.testTag("stressLevel_ContentList"),
		state = listState,
		contentPadding = PaddingValues(
			bottom = refreshState.calculateBottomPadding()
		),
		content = remember(onRefresh, scope) {
			// The builder is rebuilt only when onRefresh or scope changes; the handler it holds is
			// the one passed at that time.
			StressListBuilder(
				callbacks = onRefresh,
				scope = scope,
				handler = handler
			)
		}
	)
}
