/*
 * Renders the zones chart as a lazy list item, reading the chart type from Compose state so a type
 * change recomposes it.
 */
package app.heartrate

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.heartrate.DashboardHeartRateState.Available
import com.jalvivo.obvibex.domainbracelets.model.dashboards.ChartType

class DashboardChartItem(
    private val availableState: Available,
    private val chartTypeState: State<ChartType>,
) {

    @Composable
    operator fun LazyItemScope.invoke() {
        // Padding is 20 dp at both sides and 32 dp on top, with none at the bottom.
        ZonesChart(
            availableState = availableState,
            chartType = chartTypeState.value,
            modifier = Modifier.padding(start = 20.dp, top = 32.dp, end = 20.dp),
            null,
        )
    }
}
