package app.statschart

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.TweenSpec
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.unit.dp
import app.theme.LocaleTheme
import com.jalvivo.obvibex.featurecommonui.charts.StatsChartType

/**
 * Content of a constraints-aware box. It derives chart geometry from the box's maximum size, draws
 * the chart on a full-size canvas, handles pointer input and runs the bar, selection and overlay
 * effects.
 */
class StatsChartBoxContent(
    val chartType: StatsChartType,
    val animate: Boolean,
    val xLabels: List<String>,
    val yLabels: List<String>,
    val barProgress: Animatable<*, *>,
    val lineProgress: Animatable<*, *>,
    val onSelect: Function2<*, *, *>,
    val onRetry: Function0<*>,
    val onStartEdge: Function2<*, *, *>,
    val onMiddleEdge: Function2<*, *, *>,
    val onEndEdge: Function2<*, *, *>,
    val onTooltipTick: Function2<*, *, *>,
    val onOverlayTap: Function2<*, *, *>,
    val loading: Boolean,
    val contentState: Any?,
    val onRetryClick: Function0<*>,
    val initialVisible: Boolean,
    val barCount: Int,
) {

    /** The content as a composable lambda, the form StatsChart hands to BoxWithConstraints. */
    val content: @Composable BoxWithConstraintsScope.() -> Unit = { invoke(this) }

    /** The form StatsChart calls, by its parameter names; the draw steps it leaves out draw nothing. */
    constructor(
        statsChartType: StatsChartType,
        animate: Boolean,
        verticalAxisValues: List<String>,
        horizontalAxisValues: List<String>,
        tooltipAnimatable: Animatable<Float, AnimationVector1D>,
        headerAnimatable: Animatable<Float, AnimationVector1D>,
        onSelectBar: (Int, Float) -> Unit,
        onUnselectBar: () -> Unit,
        drawAxis: (DrawScope.(ChartState) -> Unit)?,
        drawBars: DrawScope.(ChartState) -> Unit,
        drawTooltip: DrawScope.(ChartState) -> Unit,
        drawBarsVariant: (DrawScope.(ChartState) -> Unit)?,
        drawTooltipVariant: (DrawScope.(ChartState) -> Rect?)?,
        selectable: Boolean,
        touchOffset: Offset?,
        onChartClick: () -> Unit,
        isEmpty: Boolean,
        highlightIndex: Int,
    ) : this(
        statsChartType, animate, verticalAxisValues, horizontalAxisValues, tooltipAnimatable, headerAnimatable,
        onSelectBar, onUnselectBar, drawAxis ?: NoOpChartDrawStep(), drawBars, drawTooltip,
        drawBarsVariant ?: NoOpChartDrawStepAlt(), drawTooltipVariant ?: NoOpTooltipRenderer, selectable, touchOffset as Any?,
        onChartClick, isEmpty, highlightIndex,
    )

    @Suppress("UNCHECKED_CAST")
    @Composable
    operator fun invoke(scope: BoxWithConstraintsScope) {
        val layoutDirection = LocalLayoutDirection.current
        val density = LocalDensity.current
        val hapticFeedback = LocalHapticFeedback.current
        val textMeasurer = rememberTextMeasurer()

        // Created once, so every handler and effect below shares the same scope.
        val coroutineScope = rememberCoroutineScope()

        val labelStyle = LocaleTheme.typographyLocal.current.captionDefault
        val primaryColor = LocaleTheme.colorsLocal.current.chartStroke
        val secondaryColor = LocaleTheme.colorsLocal.current.chartText
        val chartType = this.chartType

        // A new chart type clears the selection, so an index from the previous type is never
        // kept.
        val selectedIndex = remember(chartType) { mutableStateOf<Int?>(null) }
        // Resets to initialVisible whenever the chart type or the animate flag changes.
        val visibility = remember(chartType, animate) { mutableStateOf(initialVisible) }
        val touchPosition = remember(chartType) { mutableStateOf<Rect?>(null) }
        val barsAnimatable = remember(chartType) { Animatable(0.0f) }
        // The list length is fixed when it is built. Only chartType is the key, so a later
        // change in barCount alone keeps the old list. Each bar starts fully grown at 1.0, while
        // the shared bar animatable starts at 0.
        val barAnimatables = remember(chartType) { List(barCount) { Animatable(1.0f) } }
        // Keyed like visibility, so the overlay restarts from 0 when either key changes.
        val overlayAnimatable = remember(chartType, animate) { Animatable(0.0f) }

        // A 200 ms tween shared by the chart state and the overlay effect.
        val tweenSpec: TweenSpec<Float> = tween(200)

        // Throws NoSuchElementException when xLabels is empty. Half the first label's height; a
        // 20 px label gives an offset of 10.
        val xLabelOffset = remember(xLabels) { textMeasurer.measure(xLabels.first(), labelStyle).size.height / 2.0f }
        // Throws NoSuchElementException when yLabels is empty. Only the first label is measured,
        // so all y labels are taken to be that height. An 8 dp gap plus the label height; at
        // density 2 with a 20 px label this is 16 + 20 = 36 px.
        val yLabelSpace = remember(yLabels) {
            with(density) { 8.dp.toPx() } + textMeasurer.measure(yLabels.first(), labelStyle).size.height.toFloat()
        }

        val widthPx = with(density) { scope.maxWidth.toPx() }
        val heightPx = with(density) { scope.maxHeight.toPx() }
        // Width in the high 32 bits, height in the low 32 bits
        val boxSize = (widthPx.toRawBits().toLong() shl 32) or (heightPx.toRawBits().toLong() and 0xffffffffL)
        val axisInset = with(density) { 48.dp.toPx() }
        val contentHeight = heightPx - xLabelOffset - yLabelSpace
        val contentWidth = widthPx - axisInset
        // Float division, so a single x label divides by zero and gives infinity or NaN rather
        // than throwing.
        val xLabelStep = contentHeight / (xLabels.size - 1)
        // For example, 300 px of content over 5 labels gives a 60 px step.
        val yLabelStep = contentWidth / yLabels.size

        // Bar width per chart type.
        val barWidth: Float = with(density) {
            when (chartType) {
                StatsChartType.DAILY -> 6.dp.toPx()
                StatsChartType.WEEKLY -> 24.dp.toPx()
                StatsChartType.FOUR_WEEKS -> 10.89.dp.toPx()
            }
        }
        // Bars plus a fixed margin are taken from the content width. At density 1 with 300 px,
        // the 7-bar type leaves 300 - 168 - 20 = 112 px over 6 gaps, about 18.7 px each. A
        // narrow box makes this negative. The 28-bar type divides by one gap per bar, 28, not
        // by 27.
        val barSpacing = with(density) {
            when (chartType) {
                StatsChartType.DAILY -> (contentWidth - 24 * barWidth - 8.dp.toPx()) / 23.0f
                StatsChartType.WEEKLY -> (contentWidth - 7 * barWidth - 20.dp.toPx()) / 6.0f
                StatsChartType.FOUR_WEEKS -> (contentWidth - 28 * barWidth - 2.dp.toPx()) / 28.0f
            }
        }

        // Null means no bar is selected.
        val chartState = ChartState(
            Size(widthPx, heightPx), chartType, yLabels, xLabels, xLabelOffset, axisInset, yLabelSpace, contentHeight,
            contentWidth, barWidth, xLabelStep, yLabelStep, barSpacing, selectedIndex.value, barsAnimatable, barAnimatables,
            barProgress as Animatable<Float, AnimationVector1D>, lineProgress as Animatable<Float, AnimationVector1D>,
            overlayAnimatable, tweenSpec, textMeasurer, visibility.value,
        )

        // Rebuilt when any value the handler captures changes, so it never acts on a stale size,
        // density or callback.
        val pointerHandler = remember(
            layoutDirection, boxSize, visibility, touchPosition, animate, chartState, density, hapticFeedback,
            onSelect, coroutineScope, onRetry, selectedIndex,
        ) {
            ChartPointerInputHandler(
                layoutDirection, boxSize, animate, chartState, density, hapticFeedback,
                onSelect as (Int, Float) -> Unit, coroutineScope, onRetry as () -> Unit, visibility,
                touchPosition as MutableState<Rect>, selectedIndex as MutableState<Int>,
            )
        }
        // pointerInput restarts its gesture handling whenever chartState differs from the
        // previous key.
        val pointerModifier = Modifier.fillMaxSize(1.0f).pointerInput(chartState, pointerHandler)

        // Rebuilt when chart geometry, colours, text style, any edge callback or the touch
        // position changes.
        val drawer = remember(
            chartState, primaryColor, layoutDirection, secondaryColor, labelStyle, onStartEdge, onMiddleEdge,
            onEndEdge, onTooltipTick, onOverlayTap, touchPosition,
        ) {
            ChartCanvasDrawer(
                chartState, primaryColor, layoutDirection, secondaryColor, labelStyle,
                onStartEdge as DrawScope.(ChartState) -> Unit, onMiddleEdge as DrawScope.(ChartState) -> Unit,
                onEndEdge as DrawScope.(ChartState) -> Unit, onTooltipTick as DrawScope.(ChartState) -> Unit,
                onOverlayTap as DrawScope.(ChartState) -> Rect, touchPosition as MutableState<Rect>,
            )
        }
        Canvas(pointerModifier, drawer)

        // Relaunched, cancelling the previous run, when chartType or loading changes.
        LaunchedEffect(chartType, loading) { ShowTooltipAnimation(loading, barsAnimatable) }

        // Relaunched whenever contentState changes.
        LaunchedEffect(contentState) {
            ResetSelectionEffect(chartState, coroutineScope, onRetry as () -> Unit, selectedIndex)
        }

        // This reading of visibility is the effect key, so each change of visibility relaunches
        // the overlay animation.
        LaunchedEffect(visibility.value) {
            SelectionAnimationEffect(coroutineScope, visibility, onRetryClick as () -> Unit, overlayAnimatable, tweenSpec)
        }
    }
}
