/*
 * Renders the subtitle above one chart page, picking daily or weekly text for the page index. When
 * the today predicate holds for that index, the subtitle becomes a tappable row with a refresh
 * icon that calls onClick. The instance is called like a composable with a pager scope and page,
 * but its text and state come from the constructor's chart type, view state and page index. Both
 * branches carry the "intervalSubtitle" test tag, so tests can find either form.
 */
package app.dashboard.chart

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.jalvivo.obvibex.domainbracelets.model.dashboards.ChartType
import com.jalvivo.workoutme.R
import app.theme.LocaleTheme

class ChartPage(
    private val chartType: ChartType,
    private val uiState: DashboardChartPagerViewState,
    private val pageIndex: Int,
    private val onClick: () -> Unit,
) {

    @Composable
    operator fun invoke(scope: PagerScope, page: Int) {
        // As an expression, the when must cover every ChartType entry, and each branch calls the
        // matching formatter from the view state's accessors with this page's index.
        val title = when (chartType) {
            ChartType.DAILY -> uiState.dataAccessors.dailyChartSubtitle(pageIndex)
            ChartType.WEEKLY -> uiState.dataAccessors.weeklyChartSubtitle(pageIndex)
        }
        val isToday = uiState.dataAccessors.isTodayButtonEnabled(pageIndex) as Boolean

        if (isToday) {
            with(LocaleTheme) {
                Box(
                    modifier = Modifier.fillMaxWidth(),
                    contentAlignment = Alignment.Center
                ) {
                    // The icon's start padding and the text's end padding are both 20dp, so the
                    // icon, the 4dp spacer and the title sit as one balanced, centred tap target.
                    Row(
                        modifier = Modifier
                            .clickable(onClick = onClick)
                            .testTag("intervalSubtitle"),
                        horizontalArrangement = Arrangement.Center,
                    ) {
                        Icon(
                            painterResource(R.drawable.ic_refresh),
                            "Refresh icon",
                            Modifier.padding(start = 20.dp),
                            tint = colorsLocal.current.iconAccent
                        )
                        Spacer(modifier = Modifier.width(4.dp))
                        Text(
                            title,
                            modifier = Modifier.padding(end = 20.dp),
                            color = colorsLocal.current.textAccent,
                            style = typographyLocal.current.titleLarge
                        )
                    }
                }
            }
        } else {
            with(LocaleTheme) {
                // Without the today condition the subtitle is plain, full width and centred, using
                // the primary color and body style instead of the accent color and title style.
                Text(
                    title,
                    modifier = Modifier
                        .fillMaxWidth()
                        .testTag("intervalSubtitle"),
                    color = colorsLocal.current.textPrimary,
                    style = typographyLocal.current.bodyLarge,
                    textAlign = TextAlign.Center,
                )
            }
        }
    }
}
