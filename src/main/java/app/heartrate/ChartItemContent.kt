package app.heartrate

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.fitness.chart.FitnessTrackerBanner
import handlers.BannerClickHandler

/**
 * Lazy list item showing the fitness tracker banner. A click hands the Available state to the
 * handler.
 */
private class ChartItemContent(
    private val clickHandler: BannerClickHandler,
    private val itemActions: DashboardHeartRateState.Available,
) : @Composable (LazyItemScope) -> Unit {

    @Composable
    override fun invoke(scope: LazyItemScope) {
        FitnessTrackerBanner(
            modifier = Modifier.padding(start = 20.dp, top = 32.dp, end = 20.dp),
            onClick = { clickHandler.onBannerClick(itemActions) },
        )
    }
}
