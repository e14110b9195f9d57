/*
 * Lays out the heart rate chart area as a padded, full-size column with a flat themed background,
 * holding one DashboardChartContent. The pager view state comes from the callbacks. The page
 * content, tab builder, page-selection action and alpha content are handed in as composable
 * pieces. visibleIndex and selectedMode are shared between these pieces, so page, tab and alpha
 * logic all read and write the same state holders.
 */
package app.heartrate

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import chart.ChartColors
import com.jalvivo.obvibex.bracelets.screen.sedentaryReminder.ChartTypeLambda
import dashboard.DashboardChartContent
import kotlinx.coroutines.CoroutineScope
import app.theme.LocaleTheme

/**
 * The caller owns scope and the state holders, so their values outlive this composition.
 */
@Composable
internal fun heartRateChartContent(
    callbacks: DashboardHeartRateState.Available,
    visibleIndex: MutableState<Int>,
    selectedMode: MutableIntState,
    colors: ChartColors,
    scope: CoroutineScope,
    chartPagerAlpha: MutableState<Boolean>,
    paddingValues: PaddingValues,
) {
    // The outer background uses RectangleShape, while the chart inside uses rounded bottom
    // corners, so the outer colour shows around those corners.
    Column(
        modifier = Modifier
            .padding(paddingValues)
            .fillMaxSize()
            .background(
                color = LocaleTheme.colorsLocal.current.valueLowerU1,
                shape = RectangleShape
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // HeartRateChartPage is wrapped in a fresh lambda on every recomposition, unlike the
        // remembered arguments below.
        DashboardChartContent(
            chartPagerViewState = callbacks.chartPagerViewState,
            chartContent = {
                HeartRateChartPage(
                    callbacks,
                    selectedMode,
                    visibleIndex
                )
            },
            chartTypeTabs = remember(visibleIndex) {
                // The remember key is the state holder itself, so writes to visibleIndex's value
                // do not rebuild this object.
                ChartTypeLambda(1, visibleIndex)
            },
            onSelectedChart = remember(selectedMode) {
                // The action is built once per selectedMode holder and kept across recompositions.
                PagerPageAction(selectedMode)
            },
            colors = colors,
            chartPagerAlphaContent = remember(
                callbacks,
                selectedMode,
                visibleIndex,
                scope
            ) {
                // The remember keys are the callbacks, both state holders and the scope;
                // chartPagerAlpha is passed in but is not a key.
                DashboardLazyContent(
                    callbacks,
                    selectedMode,
                    visibleIndex,
                    scope,
                    chartPagerAlpha
                )
            },
            modifier = Modifier
                .background(
                    color = LocaleTheme.colorsLocal.current.valueN0,
                    shape = RoundedCornerShape(
                        bottomStart = 24.dp,
                        bottomEnd = 24.dp
                    )
                )
                .testTag("dashboardChart")
        )
    }
}
