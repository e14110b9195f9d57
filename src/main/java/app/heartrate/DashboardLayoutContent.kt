/*
 * Draws the chart header and tooltip inside a BoxWithConstraints, driven by animations the caller
 * owns: the header fades with the chart height value, while the tooltip gets the selected page and
 * layer settings from drawInvLin.
 */
package app.heartrate

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.FloatState
import androidx.compose.runtime.IntState
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import app.heartrate.DashboardHeartRateState.Available
import com.jalvivo.obvibex.domainbracelets.model.dashboards.ChartType

class DashboardLayoutContent(
    private val density: Density,
    private val chartData: ChartData,
    private val chartType: ChartType,
    private val chartHeight: Animatable<Float, AnimationVector1D>,
    private val listState: FloatState,
    private val layoutDirection: LayoutDirection,
    private val pageWidth: Animatable<Float, AnimationVector1D>,
    private val available: Available,
    private val pagerState: IntState,
) {

    @Composable
    operator fun BoxWithConstraintsScope.invoke() {
        // Holds the box's maximum width in pixels, computed once per composition and captured by
        // the layer block below.
        val contentInfoBorderRadius = with(density) { maxWidth.toPx() }

        HeartRateChartHeader(
            data = chartData,
            chartType = chartType,
            modifier = Modifier.alpha(chartHeight.value),
        )
        // Reading pagerState.intValue here recomposes the tooltip on each page change.
        HeartRateTooltip(
            available = available,
            selectedData = chartData,
            selectedPage = pagerState.intValue,
            chartType = chartType,
            modifier = Modifier.graphicsLayer {
                // The graphicsLayer block runs when the layer is updated, so state read inside it
                // can change the layer without recomposing this content.
                drawInvLin(
                    contentInfoBorderRadius = contentInfoBorderRadius,
                    layoutDirection = layoutDirection,
                    pageWidth = pageWidth,
                    chartSizeProgress = listState,
                )
            },
        )
    }
}
