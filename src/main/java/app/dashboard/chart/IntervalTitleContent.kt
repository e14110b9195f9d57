/*
 * Builds the page content for the interval title pager: a centred title whose text comes from the
 * daily or weekly title accessor, depending on the chart type. The text is taken from the page
 * passed to IntervalTitleContent, not from the Int the pager passes to the returned lambda.
 */
package app.dashboard.chart

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextAlign
import com.jalvivo.obvibex.domainbracelets.model.dashboards.ChartType
import app.theme.colorsLocal as LocalColors
import app.theme.typographyLocal as LocalTypography

fun IntervalTitleContent(
    chartType: ChartType,
    viewState: DashboardChartPagerViewState,
    page: Int
): @Composable PagerScope.(Int) -> Unit = {
    val title = when (chartType) {
        ChartType.DAILY -> viewState.dataAccessors.dailyChartTitle(page)
        ChartType.WEEKLY -> viewState.dataAccessors.weeklyChartTitle(page)
    }
    Text(
        text = title,
        modifier = Modifier.fillMaxWidth().testTag("intervalTitle"),
        color = LocalColors.current.textPrimary,
        textAlign = TextAlign.Center,
        style = LocalTypography.current.title
    )
}
