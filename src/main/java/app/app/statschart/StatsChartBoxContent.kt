package app.statschart

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.text.TextMeasurer
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.animation.core.Animatable
import animation.Animatables
import animation.AnimationSpecs
import androidx.compose.animation.core.TweenSpec
import canvas.Canvases
import com.jalvivo.obvibex.featurecommonui.charts.StatsChartType
import kotlinx.coroutines.CoroutineScope
import androidx.compose.ui.hapticfeedback.HapticFeedback
import layout.BoxConstraintsScope
import layout.SizeModifiers
import androidx.compose.material.Colors
import platform.CompositionLocals
import runtime.Effects
import androidx.compose.runtime.MutableState
import runtime.SnapshotState
import androidx.compose.runtime.structuralEqualityPolicy
import state.StatsChartContentUiState
import theme.ThemeLocals
import app.health.util.Typography
import androidx.compose.ui.unit.Density
import kotlin.coroutines.EmptyCoroutineContext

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
    val contentState: StatsChartContentUiState,
    val onRetryClick: Function0<*>,
    val initialVisible: Boolean,
    val barCount: Int,
) : Function3<BoxConstraintsScope, Composer, Int, Unit> {

    override fun invoke(scope: BoxConstraintsScope, composer: Composer, changed: Int) {
        var dirty = changed
        if ((dirty and 6) == 0) {
            dirty = dirty or if (composer.changed(scope)) 4 else 2
        }
        if (composer.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
            val layoutDirection: LayoutDirection = composer.consume(CompositionLocals.localLayoutDirection)
            val density: Density = composer.consume(CompositionLocals.localDensity)
            val hapticFeedback: HapticFeedback = composer.consume(CompositionLocals.localHapticFeedback)
            val textMeasurer: TextMeasurer = rememberTextMeasurer(composer)

            // Created once and kept in this slot, so every handler and effect below shares the
            // same scope.
            var coroutineScopeValue = composer.rememberedValue()
            if (coroutineScopeValue === Composer.Empty) {
                coroutineScopeValue = Effects.createCompositionCoroutineScope(EmptyCoroutineContext, composer)
                composer.updateRememberedValue(coroutineScopeValue)
            }
            val coroutineScope = coroutineScopeValue as CoroutineScope

            val labelStyle: TextStyle = composer.consume(ThemeLocals.typography).labelStyle
            val colorsLocal = ThemeLocals.colors
            val primaryColor = composer.consume(colorsLocal).primaryColor()
            val secondaryColor = composer.consume(colorsLocal).secondaryColor()
            val chartType = this.chartType

            // Each changed() call reads its own slot. That is why the chartType check is repeated
            // for every remembered value, and why merging them would misalign later slots.
            val selectedTypeChanged = composer.changed(chartType.ordinal)
            var selectedIndexValue = composer.rememberedValue()
            // A new chart type clears the selection, so an index from the previous type is never
            // kept.
            if (selectedTypeChanged || selectedIndexValue === Composer.Empty) {
                selectedIndexValue = SnapshotState.mutableStateOf(null, structuralEqualityPolicy())
                composer.updateRememberedValue(selectedIndexValue)
            }
            val selectedIndex = selectedIndexValue as MutableState<*>

            val visibilityTypeChanged = composer.changed(chartType.ordinal)
            val animate = this.animate
            val visibilityKeysChanged = visibilityTypeChanged or composer.changed(animate)
            var visibilityValue = composer.rememberedValue()
            if (visibilityKeysChanged || visibilityValue === Composer.Empty) {
                // Resets to initialVisible whenever the chart type or the animate flag changes.
                visibilityValue = SnapshotState.mutableStateOf(initialVisible, structuralEqualityPolicy())
                composer.updateRememberedValue(visibilityValue)
            }
            val visibility = visibilityValue as MutableState<*>

            val touchTypeChanged = composer.changed(chartType.ordinal)
            var touchPositionValue = composer.rememberedValue()
            if (touchTypeChanged || touchPositionValue === Composer.Empty) {
                touchPositionValue = SnapshotState.mutableStateOf(null, structuralEqualityPolicy())
                composer.updateRememberedValue(touchPositionValue)
            }
            val touchPosition = touchPositionValue as MutableState<*>

            val barsTypeChanged = composer.changed(chartType.ordinal)
            var barsAnimatableValue = composer.rememberedValue()
            if (barsTypeChanged || barsAnimatableValue === Composer.Empty) {
                barsAnimatableValue = Animatables.create(0.0f)
                composer.updateRememberedValue(barsAnimatableValue)
            }
            val barsAnimatable = barsAnimatableValue as Animatable<*, *>

            val barListTypeChanged = composer.changed(chartType.ordinal)
            var barAnimatablesValue = composer.rememberedValue()
            if (barListTypeChanged || barAnimatablesValue === Composer.Empty) {
                // The list length is fixed when it is built. Only chartType is the key, so a later
                // change in barCount alone keeps the old list.
                val count = barCount
                val animatables = ArrayList<Any?>(count)
                barAnimatablesValue = animatables
                for (index in 0 until count) {
                    // Each bar starts fully grown at 1.0, while the shared bar animatable starts
                    // at 0.
                    animatables.add(Animatables.create(1.0f))
                }
                composer.updateRememberedValue(barAnimatablesValue)
            }
            val barAnimatables = barAnimatablesValue as List<*>

            // Keyed like visibility, so the overlay restarts from 0 when either key changes.
            val overlayKeysChanged = composer.changed(chartType.ordinal) or composer.changed(animate)
            var overlayAnimatableValue = composer.rememberedValue()
            if (overlayKeysChanged || overlayAnimatableValue === Composer.Empty) {
                overlayAnimatableValue = Animatables.create(0.0f)
                composer.updateRememberedValue(overlayAnimatableValue)
            }
            val overlayAnimatable = overlayAnimatableValue as Animatable<*, *>

            // A 200 ms tween shared by the chart state and the overlay effect.
            val tweenSpec: TweenSpec<*> = AnimationSpecs.tween(200, 0, null, 6)

            val xLabels = this.xLabels
            val xLabelsChanged = composer.changed(xLabels)
            var xLabelOffsetValue = composer.rememberedValue()
            if (xLabelsChanged || xLabelOffsetValue === Composer.Empty) {
                // Throws NoSuchElementException when xLabels is empty. Half the first label's
                // height; a 20 px label gives an offset of 10.
                xLabelOffsetValue = textMeasurer.measure(xLabels.first(), labelStyle).size.height / 2.0f
                composer.updateRememberedValue(xLabelOffsetValue)
            }
            val xLabelOffset = (xLabelOffsetValue as Number).toFloat()

            val yLabels = this.yLabels
            val yLabelsChanged = composer.changed(yLabels)
            var yLabelSpaceValue = composer.rememberedValue()
            if (yLabelsChanged || yLabelSpaceValue === Composer.Empty) {
                // Throws NoSuchElementException when yLabels is empty. Only the first label is
                // measured, so all y labels are taken to be that height.
                val labelHeight = textMeasurer.measure(yLabels.first(), labelStyle).size.height.toFloat()
                // An 8 dp gap plus the label height; at density 2 with a 20 px label this is 16 +
                // 20 = 36 px.
                yLabelSpaceValue = density.toPx(8f) + labelHeight
                composer.updateRememberedValue(yLabelSpaceValue)
            }
            val yLabelSpace = (yLabelSpaceValue as Number).toFloat()

            val widthPx = density.toPx(scope.maxWidth)
            val heightPx = density.toPx(scope.maxHeight)
            // Width in the high 32 bits, height in the low 32 bits
            val boxSize = (widthPx.toRawBits().toLong() shl 32) or (heightPx.toRawBits().toLong() and 0xffffffffL)
            val axisInset = density.toPx(48f)
            // Unpacking the two halves gives back the same floats that were packed above.
            val heightBits = (boxSize and 0xffffffffL).toInt()
            val contentHeight = Float.fromBits(heightBits) - xLabelOffset - yLabelSpace
            val widthBits = (boxSize shr 32).toInt()
            val contentWidth = Float.fromBits(widthBits) - axisInset
            // Float division, so a single x label divides by zero and gives infinity or NaN rather
            // than throwing.
            val xLabelStep = contentHeight / (xLabels.size - 1)
            // For example, 300 px of content over 5 labels gives a 60 px step.
            val yLabelStep = contentWidth / yLabels.size

            val switchMap = StatsChartKt.WhenMappings.`$SwitchMap$com$gen$obvibex$featurecommonui$charts$StatsChartType`
            // Bar width per chart type. A type with no mapping throws
            // NoWhenBranchMatchedException.
            val barWidth: Float = when (switchMap[chartType.ordinal]) {
                1 -> density.toPx(6f)
                2 -> density.toPx(24f)
                3 -> density.toPx(10.89f)
                else -> throw NoWhenBranchMatchedException()
            }
            // Space left after the bars, split between the gaps
            val freeSpace: Float
            val gapCount: Float
            // Bars plus a fixed margin are taken from the content width. At density 1 with 300 px,
            // the 7-bar type leaves 300 - 168 - 20 = 112 px over 6 gaps, about 18.7 px each. A
            // narrow box makes this negative.
            when (switchMap[chartType.ordinal]) {
                1 -> {
                    freeSpace = contentWidth - 24 * barWidth - density.toPx(8f)
                    gapCount = 23.0f
                }
                2 -> {
                    freeSpace = contentWidth - 7 * barWidth - density.toPx(20f)
                    gapCount = 6.0f
                }
                3 -> {
                    // This type divides by one gap per bar, 28, not by 27.
                    freeSpace = contentWidth - 28 * barWidth - density.toPx(2f)
                    gapCount = 28.0f
                }
                else -> throw NoWhenBranchMatchedException()
            }
            val barSpacing = freeSpace / gapCount
            // Same values as contentHeight and contentWidth, passed on separately to the chart
            // state.
            val chartHeight = Float.fromBits(heightBits) - xLabelOffset - yLabelSpace
            val chartWidth = Float.fromBits(widthBits) - axisInset

            // Null means no bar is selected.
            val selected = selectedIndex.value as Int?
            val isVisible = visibility.value as Boolean
            val chartState = StatsChartState(
                boxSize, chartType, yLabels, xLabels, xLabelOffset, axisInset, yLabelSpace, chartHeight,
                chartWidth, barWidth, xLabelStep, yLabelStep, barSpacing, selected, barsAnimatable, barAnimatables,
                barProgress, lineProgress, overlayAnimatable, tweenSpec, textMeasurer, isVisible,
            )
            val modifier = SizeModifiers.fillMax(Modifier, 1.0f)

            val handlerKeysChanged = composer.changed(layoutDirection.ordinal) or composer.changed(boxSize) or
                composer.changed(visibility) or composer.changed(touchPosition) or composer.changed(animate) or
                composer.changedInstance(chartState) or composer.changed(density) or
                composer.changedInstance(hapticFeedback)
            val onSelect = this.onSelect
            val handlerScopeChanged = handlerKeysChanged or composer.changed(onSelect) or
                composer.changedInstance(coroutineScope)
            val onRetry = this.onRetry
            val handlerChanged = handlerScopeChanged or composer.changed(onRetry) or composer.changed(selectedIndex)
            var pointerHandler = composer.rememberedValue()
            // Rebuilt when any value the handler captures changes, so it never acts on a stale
            // size, density or callback.
            if (handlerChanged || pointerHandler === Composer.Empty) {
                pointerHandler = StatsChartKt.PointerHandler(
                    layoutDirection, boxSize, animate, chartState, density, hapticFeedback, onSelect,
                    coroutineScope, onRetry, visibility, touchPosition, selectedIndex,
                )
                composer.updateRememberedValue(pointerHandler)
            }
            // pointerInput restarts its gesture handling whenever chartState differs from the
            // previous key.
            val pointerModifier = modifier.pointerInput(chartState, pointerHandler as PointerInputEventHandler)

            val drawerStyleChanged = composer.changedInstance(chartState) or composer.changed(primaryColor) or
                composer.changed(layoutDirection.ordinal) or composer.changed(secondaryColor) or
                composer.changed(labelStyle)
            val onStartEdge = this.onStartEdge
            val drawerStartChanged = drawerStyleChanged or composer.changed(onStartEdge)
            val onMiddleEdge = this.onMiddleEdge
            val drawerMiddleChanged = drawerStartChanged or composer.changed(onMiddleEdge)
            val onEndEdge = this.onEndEdge
            val drawerEndChanged = drawerMiddleChanged or composer.changed(onEndEdge)
            val onTooltipTick = this.onTooltipTick
            val drawerTooltipChanged = drawerEndChanged or composer.changed(onTooltipTick) or
                composer.changed(touchPosition)
            val onOverlayTap = this.onOverlayTap
            val drawerChanged = drawerTooltipChanged or composer.changed(onOverlayTap)
            var drawer = composer.rememberedValue()
            // Rebuilt when chart geometry, colours, text style, any edge callback or the touch
            // position changes.
            if (drawerChanged || drawer === Composer.Empty) {
                drawer = StatsChartDrawer(
                    chartState, primaryColor, layoutDirection, secondaryColor, labelStyle, onStartEdge,
                    onMiddleEdge, onEndEdge, onTooltipTick, onOverlayTap, touchPosition,
                )
                composer.updateRememberedValue(drawer)
            }
            Canvases.canvas(0, composer, pointerModifier, drawer as Function1<*, *>)

            val loading = this.loading
            val barsEffectChanged = composer.changed(loading) or composer.changedInstance(barsAnimatable)
            var barsEffect = composer.rememberedValue()
            if (barsEffectChanged || barsEffect === Composer.Empty) {
                barsEffect = StatsChartKt.BarsAnimationEffect(loading, barsAnimatable, null)
                composer.updateRememberedValue(barsEffect)
            }
            // Relaunched, cancelling the previous run, when chartType or loading changes.
            Effects.launchedEffectForKeys(chartType, loading, barsEffect as Function2<*, *, *>, composer)

            val selectionEffectChanged = composer.changedInstance(chartState) or
                composer.changedInstance(coroutineScope) or composer.changed(onRetry) or
                composer.changed(selectedIndex)
            var selectionEffect = composer.rememberedValue()
            if (selectionEffectChanged || selectionEffect === Composer.Empty) {
                selectionEffect = StatsChartKt.SelectionEffect(chartState, coroutineScope, onRetry, selectedIndex, null)
                composer.updateRememberedValue(selectionEffect)
            }
            // Relaunched whenever contentState changes.
            Effects.launchedEffect(composer, contentState, selectionEffect as Function2<*, *, *>)

            // This reading of visibility is the effect key, so each change of visibility
            // relaunches the overlay animation.
            val visible = visibility.value as Boolean
            val overlayStateChanged = composer.changed(visibility) or composer.changedInstance(overlayAnimatable)
            val onRetryClick = this.onRetryClick
            val overlayEffectChanged = overlayStateChanged or composer.changed(onRetryClick)
            var overlayEffect = composer.rememberedValue()
            if (overlayEffectChanged || overlayEffect === Composer.Empty) {
                overlayEffect = StatsChartKt.OverlayEffect(onRetryClick, visibility, overlayAnimatable, tweenSpec, null)
                composer.updateRememberedValue(overlayEffect)
            }
            Effects.launchedEffect(composer, visible, overlayEffect as Function2<*, *, *>)
        } else {
            // When the inputs are unchanged, all remembered values and effects stay as they are.
            composer.skipToGroupEnd()
        }
    }
}
