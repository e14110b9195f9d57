/*
 * Lays out the body metric details screen as one vertically scrolling column: a tab row of
 * metrics, a horizontal pager of metric pages, then a divider and a centred hint caption. The
 * pager state drives both the selected tab and the visible page. Every pager position goes through
 * metricIndex together with tabIndex, so the tabs, the indicator and the page all point to the
 * same metric.
 */
package app.meltato

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ScrollableTabRow
import androidx.compose.material3.TabRowDefaults
import androidx.compose.material3.TabRowDefaults.tabIndicatorOffset
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.res.stringResource as localizedStringResource
import app.navigation.Navigator
import app.theme.colorsLocal as LocalAppColors
import app.theme.typographyLocal as LocalAppTypography
import app.ui.divider.ThemedDivider
import app.meltato.BodyMetricDetailsPage
import com.jalvivo.obvibex.featurescales.screens.myscale.details.metricIndex
import com.jalvivo.workoutme.R

/**
 * valueStyle and rangeStyle are mutable holders handed unchanged to the tabs; this function
 * neither reads nor writes them itself.
 */
@Suppress("LongParameterList")
@Composable
public fun BodyMetricDetailsContent(
    pagerState: PagerState,
    tabIndex: Int,
    scaleDetails: List<BodyMetricDetails>,
    navigator: Navigator,
    valueStyle: MutableState<TextStyle>,
    rangeStyle: MutableState<TextStyle>,
    viewModel: BodyMetricDetailsViewModel,
    innerPaddings: PaddingValues
) {
    // Padding comes before fillMaxSize and background, so the background colour is drawn inside
    // the scaffold insets rather than under them.
    Column(
        modifier = Modifier
            .padding(innerPaddings)
            .fillMaxSize()
            .background(LocalAppColors.current.background)
            .verticalScroll(rememberScrollState())
    ) {
        // The selected index and the indicator offset use the same metricIndex call on
        // currentPage. The index it yields must fall within the tabs that BodyMetricDetailsTabs
        // emits, because it indexes tabPositions directly. The empty divider lambda removes the
        // default divider line.
        ScrollableTabRow(
            selectedTabIndex = metricIndex(pagerState.currentPage, tabIndex),
            modifier = Modifier.background(LocalAppColors.current.background),
            containerColor = Color.Transparent,
            contentColor = Color.Transparent,
            edgePadding = 0.dp,
            indicator = { tabPositions ->
                TabRowDefaults.SecondaryIndicator(
                    modifier = Modifier
                        .tabIndicatorOffset(tabPositions[metricIndex(pagerState.currentPage, tabIndex)])
                        .background(LocalAppColors.current.background),
                    height = 2.dp,
                    color = LocalAppColors.current.accent,
                )
            },
            divider = {},
            tabs = {
                BodyMetricDetailsTabs(scaleDetails, pagerState, tabIndex, navigator, valueStyle, rangeStyle)
            },
        )
        // The page count comes from pagerState. Each page maps its own index through metricIndex
        // with the same tabIndex as the tabs, and renders from the view model rather than from
        // scaleDetails.
        HorizontalPager(
            state = pagerState,
            modifier = Modifier.fillMaxWidth(),
        ) { page ->
            BodyMetricDetailsPage(metricIndex(page, tabIndex), viewModel)
        }
        // The divider and hint sit below the pager and scroll with it, because the whole column is
        // vertically scrollable.
        ThemedDivider(LocalAppColors.current.divider)
        Text(
            text = localizedStringResource(R.string.scale_body_metrics_details_hint),
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 16.dp),
            color = LocalAppColors.current.textSecondary,
            textAlign = TextAlign.Center,
            style = LocalAppTypography.current.caption,
        )
    }
}
