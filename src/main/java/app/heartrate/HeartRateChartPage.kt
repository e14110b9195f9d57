/*
 * Renders one horizontal pager page with three parts: the heart rate chart for this page index and
 * chart type, a 14dp spacer, and an animated warning block. The warning uses pager.x() and the
 * chart type to decide whether to show.
 */
package app.heartrate

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import com.jalvivo.obvibex.domainbracelets.model.dashboards.ChartType
import androidx.compose.runtime.MutableIntState

internal class HeartRateChartPage(
	private val state: DashboardHeartRateState.Available,
	private val pager: MutableIntState,
	private val chartType: MutableState<ChartType>
) : HorizontalPagerContent {

	@Composable
	override fun PagerScope.invoke(pageIndex: Int, isOffscreen: Boolean) {
		Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
			HeartRateChart(
				state = state,
				pageIndex = pageIndex,
				isOffscreen = isOffscreen,
				chartType = chartType.value,
				modifier = Modifier
					.padding(start = 20.dp, top = 8.dp, end = 8.dp)
					.testTag("StatsChartTestTag")
			)

			Spacer(Modifier.height(14.dp))
			// On the first page the warning shows for daily charts, and for weekly charts without any heart rate range
			val shouldShowHeartRateWarning = pager.x() == 0 && when (chartType.value) {
				ChartType.DAILY  -> true
				ChartType.WEEKLY -> {
					// Page 0's data is read whatever pageIndex is, and it is cast to WeeklyData,
					// so any other result type throws.
					val data = (state.heartRateDataAccessors.dataForPage.invoke(0) as WeeklyData).barValues
					// Sums max minus min over every bar. Bars (60,60) and (70,70) give 0, which
					// shows the warning; a bar of (60,80) adds 20, which hides it.
					data.sumOf { (minRate, maxRate) -> maxRate.rate - minRate.rate } == 0
				}
			}
			// The block animates in and out each time the flag changes, instead of appearing or
			// vanishing at once.
			AnimatedVisibility(visible = shouldShowHeartRateWarning, content = DowngradeContentLambda(1, state, chartType))
		}
	}
}
