/*
 * Adds the heart rate dashboard's items to a lazy list in a fixed order. The HRV chart, the Health
 * Connect banner and the fitness tracker banner are added only when their flags on state are set.
 * The about section, the chart item and the trailing disclaimer are always added. Pager and chart
 * type values are read inside each item's content, not when invoke runs, so the items pick up
 * changes when they recompose.
 */
package app.heartrate

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import com.jalvivo.obvibex.domainbracelets.model.dashboards.ChartType
import io.intercom.android.sdk.survey.ui.questiontype.numericscale.m_2
import io.intercom.android.sdk.survey.ui.questiontype.numericscale.n_2
import kotlinx.coroutines.CoroutineScope
import androidx.compose.runtime.MutableIntState

/**
 * extraState is used only by the banner's completion action.
 */
internal class DashboardLazyContent(
	private val state: DashboardHeartRateState.Available,
	private val pager: MutableIntState,
	private val chartState: MutableState<ChartType>,
	private val scope: CoroutineScope,
	private val extraState: MutableState<Any?>
) : Function1<LazyListScope, Unit> {

	override fun invoke(lazy: LazyListScope) {
		if (state.showHrv) {
			lazy.item {
				val hrvModifier = Modifier.padding(horizontal = 20.dp).padding(top = 32.dp).testTag("HrvBlock")
				HrvChart(modifier = hrvModifier, state = state, pageIndex = pager.intValue, chartType = chartState.value)
			}
		}

		if (state.showHealthConnectBanner) {
			lazy.item {
				val bannerModifier = Modifier.padding(start = 20.dp, top = 32.dp, end = 20.dp).fillMaxWidth()
				// Each banner callback is remembered with scope and state as keys, so it is
				// rebuilt only when one of them changes.
				HealthConnectBanner(
					type = state.healthConnectBannerType,
					onKeepClick = remember(scope, state) { m_2(1, scope, state) },
					onCloseClick = remember(scope, state) { n_2(1, scope, state) },
					onActionComplete = remember(scope, state) { SetFlagAndLoadAction(scope, state, extraState) },
					modifier = bannerModifier
				)
			}
		}

		lazy.item {
			val aboutModifier = Modifier.padding(start = 20.dp, top = 32.dp, end = 20.dp).testTag("heartRateChart")
			AboutHeartRate(state = state, type = chartState.value, modifier = aboutModifier, scope = scope)
		}

		// This item receives chartState itself rather than its current value, so it reads the
		// chart type on its own.
		lazy.item(content = DashboardChartItem(state, chartState))

		if (state.shouldShowFitnessTrackerBanner) {
			lazy.item(content = ChartItemContent(scope, state))
		}

		// The disclaimer item is always the last entry, whatever flags are set.
		lazy.item(content = HeartRateComposables.lambda1)
	}
}
