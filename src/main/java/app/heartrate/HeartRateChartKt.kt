/*
 * Draws the heart-rate statistics dashboard in Compose: a chart with cached drawers and scroll
 * state, a header with a range title and value, and a tooltip for one selected bar. HeartRateChart
 * picks daily or weekly chart data from viewState.chartProvider by currentChartType and
 * selectedBarIndex. It caches that data and a set of drawing and action lambdas in the composer's
 * remembered slots, then hands them to StatsChart.render inside a column node.
 * HeartRateChartHeader and HeartRateTooltip read a ChartData and lay out a title above a
 * value-and-unit row. All three functions follow the same sequence: open a restart group, fold
 * parameter comparisons into one bit field, skip when nothing differs, otherwise emit nodes, and
 * finally register a restart object built from their own arguments.
 */
package app.heartrate

import androidx.compose.runtime.internal.composableLambda
import androidx.compose.foundation.background
import androidx.compose.ui.materializeModifier
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.Dp
import androidx.compose.material3.w4_2
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.ui.Modifier
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableFloatState
import kotlinx.coroutines.CoroutineScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.Alignment
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.foundation.layout.WithAlignmentLineElement
import androidx.compose.ui.text.f3_2
import androidx.compose.ui.unit.LayoutDirection

import app.today.soltebex.SwitchFunction

import com.jalvivo.obvibex.domainbracelets.model.dashboards.ChartType
import com.jalvivo.obvibex.featurecommonui.charts.StatsChartType
import com.jalvivo.workoutme.R

import androidx.compose.ui.platform.testTag
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.platform.LocalDensity

import kotlin.coroutines.EmptyCoroutineContext

import app.ui.color.LongValues
import app.statschart.StatsChart
import app.compose.draw.StringResources
import app.theme.LocaleTheme
import app.health.util.Typography

import androidx.compose.foundation.layout.Spacer
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width

import app.compose.scope.x4_2

@Suppress("UNCHECKED_CAST")
public fun HeartRateChart(
    viewState: DashboardHeartRateState.Available,
    selectedBarIndex: Int,
    showTooltip: Boolean,
    currentChartType: ChartType,
    modifier: Modifier?,
    composer: Composer?,
    changed: Int
) {
    // Every later read, remember slot and node call goes through the composer returned here, and
    // the group must be closed by endRestartGroup at the end on both the compose and the skip
    // path.
    val startRestartGroup = composer!!.startRestartGroup(-1081065143)
    // Bits already set in `changed` mean the caller has compared that parameter.
    var switching = if ((changed and 6) == 0) {
        (if (startRestartGroup.changedInstance(viewState)) 4 else 2) or changed
    } else {
        // Each parameter owns a 3-bit field in this value, starting at bit 1: viewState bits 1-3,
        // selectedBarIndex 4-6, showTooltip 7-9, currentChartType 10-12, modifier 13-15.
        changed
    }
    // Example: if the caller left bits 4-6 at zero and selectedBarIndex went from 2 to 3,
    // changed() returns true and 32 is ORed in; an equal index ORs in 16 instead.
    if ((changed and 0x30) == 0) {
        switching = switching or (if (startRestartGroup.changed(selectedBarIndex)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        switching = switching or (if (startRestartGroup.changed(showTooltip)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        // The enum is compared by ordinal, so only a switch between DAILY and WEEKLY counts as a
        // change here.
        switching = switching or (if (startRestartGroup.changed(currentChartType.ordinal)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        // Modifier gets bits 13-15, so 16384 marks it as different and 8192 as the same.
        switching = switching or (if (startRestartGroup.changed(modifier)) 16384 else 8192)
    }

    // The body is skipped only when bit 0 is clear, every field has its "same" bit set
    // (2+16+128+1024+8192 = 9362), and the composer allows skipping. If selectedBarIndex differs,
    // bit 4 is clear, the masked value is 9346, and the body runs.
    if (((switching and 0x2493) != 9362 || !startRestartGroup.skipping)) {
        // A field value of 2048 in bits 10-12 means the chart type differs; this flag resets the
        // chart data, scroll animatables, touch state and line drawers below.
        val chartTypeChanged = (switching and 0x1c00) == 2048
        // Bits 4-6 equal to 32 means the selected bar index differs from the last composition.
        val barIndexChanged = (switching and 0x70) == 32
        // The sentinel returned by rememberedValue() for a slot that has never been written; each
        // cache below compares against it by identity.
        val emptyValue = androidx.compose.runtime.Composer.Empty

        // Remembered slots are read in call order, so this sequence of
        // rememberedValue/updateRememberedValue pairs must stay the same on every composition or
        // later slots would return each other's values.
        var chartDataValue = startRestartGroup.rememberedValue()
        // Chart data is rebuilt when the view state, chart type or selected index differs, or when
        // nothing is cached yet. viewState's field is bits 1-3 (mask 0xe), where 4 means different.
        if ((chartTypeChanged or barIndexChanged or ((switching and 0xe) == 4)) || chartDataValue === emptyValue) {
            // Each chart factory is a function of the selected bar index; for example WEEKLY with
            // selectedBarIndex 1 calls weeklyChart(1), and the result replaces the cached value.
            chartDataValue = when (currentChartType) {
                ChartType.DAILY -> viewState.chartProvider.dailyChart.invoke(selectedBarIndex)
                ChartType.WEEKLY -> viewState.chartProvider.weeklyChart.invoke(selectedBarIndex)
            }
            startRestartGroup.updateRememberedValue(chartDataValue)
        }
        // The slot holds either the fresh chart data or the one cached on an earlier pass, and
        // both are used as ChartData.
        val chartData = chartDataValue as ChartData

        // Maps the dashboard's chart type one to one onto the chart component's own enum for
        // StatsChart.render.
        val statsChartType: StatsChartType = when (currentChartType) {
            ChartType.DAILY -> StatsChartType.DAILY
            ChartType.WEEKLY -> StatsChartType.WEEKLY
        }

        val todayPosition = viewState.todayPosition
        val colorsLocal = LocaleTheme.colorsLocal
        // Each colour is a separate read of the same theme local. todayColor and warningColor both
        // come from accent(), so they track the same theme value.
        val primaryColor = (startRestartGroup.consume(colorsLocal) as AppColors).primary()
        val secondaryColor = (startRestartGroup.consume(colorsLocal) as AppColors).secondary()
        val todayColor = (startRestartGroup.consume(colorsLocal) as AppColors).accent()
        val warningColor = (startRestartGroup.consume(colorsLocal) as AppColors).accent()

        // Always invokes dailyChart, whatever currentChartType is, and the result is not stored in
        // a remember slot. Its exceededCount feeds both showExceededTooltip and the min-line
        // drawer.
        val numValuesIsExceeded =
            (viewState.chartProvider.dailyChart.invoke(selectedBarIndex) as ChartData.DailyData).exceededCount

        // Loaded on every composition and later compared with changed() to decide whether the
        // labels drawer must be rebuilt.
        val dailyTooltipMessage = StringResources.stringResource(
            R.string.heart_rate_stats_dashboard_exceeded_tooltip_message,
            emptyArray<Any>(),
            startRestartGroup
        )

        val tyopgraphy = (startRestartGroup.consume(LocaleTheme.typographyLocal) as Typography).bodyMedium
        val gridXColor = (startRestartGroup.consume(colorsLocal) as AppColors).gridX()
        val gridYColor = (startRestartGroup.consume(colorsLocal) as AppColors).gridY()
        val gridCircleColor = (startRestartGroup.consume(colorsLocal) as AppColors).gridCircle()

        // Example: DAILY, index 0, exceededCount 3, tooltip not dismissed gives true; any other
        // index, WEEKLY, a count of 0 or a dismissed tooltip gives false.
        val showExceededTooltip = selectedBarIndex == 0 && currentChartType == ChartType.DAILY &&
            numValuesIsExceeded > 0 && !viewState.exceededTooltipDismissed
        // Layout direction and density are read here so the drawers and layout content are rebuilt
        // when either changes. Layout direction is compared by ordinal further down.
        val layoutDirection = startRestartGroup.consume(LocalLayoutDirection) as LayoutDirection
        val density = startRestartGroup.consume(LocalDensity) as androidx.compose.ui.unit.Density

        var scrollOffsetValue = startRestartGroup.rememberedValue()
        // The scroll offset animatable starts at 0 and is replaced whenever the chart type
        // changes, so switching between DAILY and WEEKLY restarts scrolling from the origin.
        if (chartTypeChanged || scrollOffsetValue === emptyValue) {
            scrollOffsetValue = androidx.compose.animation.core.Animatable(0.0f)
            startRestartGroup.updateRememberedValue(scrollOffsetValue)
        }
        val programStateScrollOffset = scrollOffsetValue as androidx.compose.animation.core.Animatable<*, *>

        var scrollRunningValue = startRestartGroup.rememberedValue()
        // A second animatable starts at 1.0 and is reset on the same condition as the offset, so
        // the two are always recreated together.
        if (chartTypeChanged || scrollRunningValue === emptyValue) {
            scrollRunningValue = androidx.compose.animation.core.Animatable(1.0f)
            startRestartGroup.updateRememberedValue(scrollRunningValue)
        }
        val programStateScrollRunning = scrollRunningValue as androidx.compose.animation.core.Animatable<*, *>

        val touchedBarValue = startRestartGroup.rememberedValue()
        // Touched bar index and crosshair position are taken from their slots unless the chart
        // type changed or the slot is still empty, in which case fresh values starting at 0 are
        // used.
        val touchedBarIndex = (
            if (chartTypeChanged || touchedBarValue === emptyValue) w4_2.a(0, startRestartGroup) else touchedBarValue
            ) as MutableIntState

        val crossHairValue = startRestartGroup.rememberedValue()
        val crossHairPosition = (
            if (chartTypeChanged || crossHairValue === emptyValue) ob.h0_2.a(0.0f, startRestartGroup) else crossHairValue
            ) as MutableFloatState

        var coroutineScopeValue = startRestartGroup.rememberedValue()
        // Created only once per slot and not reset on chart type changes. The scroll, reset and
        // load actions all launch work in this same scope.
        if (coroutineScopeValue === emptyValue) {
            coroutineScopeValue = androidx.compose.runtime.createCompositionCoroutineScope(EmptyCoroutineContext, startRestartGroup)
            startRestartGroup.updateRememberedValue(coroutineScopeValue)
        }
        val coroutineScope = coroutineScopeValue as CoroutineScope

        // Bits 7-9 equal to 256 means showTooltip differs. Any of these changes rebuilds the
        // highlight lambda so it never captures stale chart data or index.
        val effectChanged = ((switching and 0x380) == 256) or startRestartGroup.changed(chartData) or
            startRestartGroup.changedInstance(viewState) or barIndexChanged
        var effectBlock = startRestartGroup.rememberedValue()
        if (effectChanged || effectBlock === emptyValue) {
            effectBlock = ChartHighlightContentLambda(showTooltip, chartData, viewState, selectedBarIndex, null)
            startRestartGroup.updateRememberedValue(effectBlock)
        }
        // The cached lambda is passed together with chartData and showTooltip.
        x2.y0_2.f(chartData, showTooltip, effectBlock as Function2<Any?, Any?, Any?>, startRestartGroup)

        // Despite the variable name, this is a column policy: children stack top to bottom,
        // aligned to the start edge.
        val rowMeasurePolicy = androidx.compose.foundation.layout.columnMeasurePolicy(
            Arrangement.Top,
            Alignment.Start,
            startRestartGroup,
            0
        )
        // The node setup below (start, create or reuse, set policy, locals, key hash, modifier)
        // must stay balanced by the endNode call after StatsChart.render.
        val compoundKeyHash = startRestartGroup.compoundKeyHash.hashCode()
        val currentCompositionLocals = startRestartGroup.currentCompositionLocalMap
        val composeModifier = startRestartGroup.materializeModifier(modifier)
        val nodeFactory = ComposeUiNode.Constructor

        startRestartGroup.startReusableNode()

        // On first composition a new UI node is created; on later passes the existing node is
        // reused, and only its changed properties are updated by the setters.
        if (startRestartGroup.inserting) startRestartGroup.createNode(nodeFactory) else startRestartGroup.useNode()

        Updater<ComposeUiNode>(startRestartGroup).set(rowMeasurePolicy, ComposeUiNode.SetMeasurePolicy)
        Updater<ComposeUiNode>(startRestartGroup).set(currentCompositionLocals, ComposeUiNode.SetResolvedCompositionLocals)
        Updater<ComposeUiNode>(startRestartGroup).set(compoundKeyHash, ComposeUiNode.SetCompositeKeyHash)
        x4_2.b(startRestartGroup, ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
        Updater<ComposeUiNode>(startRestartGroup).set(composeModifier, ComposeUiNode.SetModifier)

        // Fills the width and composes DashboardLayoutContent with the measured constraints. The
        // same touch and scroll state objects are shared with StatsChart.render below.
        androidx.compose.foundation.layout.BoxWithConstraints(
            Modifier.fillMaxWidth(1.0f),
            null,
            false,
            composableLambda(startRestartGroup, -988911851, true, DashboardLayoutContent(
                    density,
                    chartData,
                    currentChartType,
                    programStateScrollRunning,
                    crossHairPosition,
                    layoutDirection,
                    programStateScrollOffset,
                    viewState,
                    touchedBarIndex
                )),
            startRestartGroup,
            3078,
            6
        )

        // Despite its name, maxValue holds the horizontal axis values; selectedIndex holds the
        // number of bars, not a chosen bar.
        val maxValue = chartData.horizontalAxisValues
        val verticalAxisValues = chartData.verticalAxisValues
        val crosshairData = viewState.crosshairState.value
        val selectedIndex = chartData.barValues.size
        // The chart area is fixed at 220 dp high and spans the full width.
        val chartModifier = Modifier.fillMaxWidth(1.0f).height(220.dp)

        // Rebuilt when the data, bar colour, today position, today colour or layout direction
        // changes; a switch to right-to-left therefore redraws the bars mirrored.
        val barsChanged = startRestartGroup.changed(chartData) or startRestartGroup.changed(primaryColor) or
            startRestartGroup.changed(todayPosition) or startRestartGroup.changed(todayColor) or
            startRestartGroup.changed(layoutDirection.ordinal)
        var barsValue = startRestartGroup.rememberedValue()
        if (barsChanged || barsValue === emptyValue) {
            barsValue = BarsDrawer(chartData, primaryColor, todayPosition, todayColor, layoutDirection)
            startRestartGroup.updateRememberedValue(barsValue)
        }
        val barsDrawer = barsValue as Function2<Any?, Any?, Unit>

        // Unlike the bars, the line drawer also depends on the chart type, so it is rebuilt on a
        // DAILY/WEEKLY switch even if chartData compares equal.
        val lineChanged = chartTypeChanged or startRestartGroup.changed(chartData) or
            startRestartGroup.changed(secondaryColor) or startRestartGroup.changed(layoutDirection.ordinal)
        var lineValue = startRestartGroup.rememberedValue()
        if (lineChanged || lineValue === emptyValue) {
            lineValue = ChartLineDrawer(currentChartType, chartData, secondaryColor, layoutDirection)
            startRestartGroup.updateRememberedValue(lineValue)
        }
        val lineDrawer = lineValue as Function2<Any?, Any?, Unit>

        // The scroll action captures both animatables, the touch index, the crosshair and the
        // coroutine scope, so any new instance of them must produce a new action.
        val scrollChanged = startRestartGroup.changed(touchedBarIndex) or startRestartGroup.changed(crossHairPosition) or
            startRestartGroup.changedInstance(coroutineScope) or startRestartGroup.changedInstance(programStateScrollRunning) or
            startRestartGroup.changedInstance(programStateScrollOffset) or startRestartGroup.changed(chartData) or
            startRestartGroup.changedInstance(viewState) or barIndexChanged
        var scrollValue = startRestartGroup.rememberedValue()
        if (scrollChanged || scrollValue === emptyValue) {
            scrollValue = PagerScrollAction(
                coroutineScope,
                touchedBarIndex,
                crossHairPosition,
                programStateScrollRunning,
                programStateScrollOffset,
                chartData,
                viewState,
                selectedBarIndex
            )
            startRestartGroup.updateRememberedValue(scrollValue)
        }
        val scrollAction = scrollValue as Function2<Any?, Any?, Unit>

        // The reset action only needs the scope and the two animatables; it is rebuilt when chart
        // type changes recreate those animatables.
        val resetChanged = startRestartGroup.changedInstance(coroutineScope) or startRestartGroup.changedInstance(programStateScrollOffset) or
            startRestartGroup.changedInstance(programStateScrollRunning)
        var resetValue = startRestartGroup.rememberedValue()
        if (resetChanged || resetValue === emptyValue) {
            resetValue = SwitchFunction(coroutineScope, programStateScrollOffset, programStateScrollRunning, 1)
            startRestartGroup.updateRememberedValue(resetValue)
        }
        val resetScrollAction = resetValue as Function0<Unit>

        // The load action runs in the composition scope with the current viewState, and a new
        // viewState instance replaces it.
        val loadChanged = startRestartGroup.changedInstance(coroutineScope) or startRestartGroup.changedInstance(viewState)
        var loadValue = startRestartGroup.rememberedValue()
        if (loadChanged || loadValue === emptyValue) {
            loadValue = LoadHeartRateStatsAction(coroutineScope, viewState)
            startRestartGroup.updateRememberedValue(loadValue)
        }
        val loadStatsAction = loadValue as Function0<Unit>

        // The labels drawer depends on the tooltip string, typography, today position, data, all
        // three grid colours and layout direction; a change in any of them rebuilds it.
        val labelsChanged = startRestartGroup.changed(dailyTooltipMessage) or startRestartGroup.changed(tyopgraphy) or
            startRestartGroup.changed(todayPosition) or startRestartGroup.changed(chartData) or
            startRestartGroup.changed(gridYColor) or startRestartGroup.changed(gridCircleColor) or
            startRestartGroup.changed(gridXColor) or startRestartGroup.changed(layoutDirection.ordinal)
        var labelsValue = startRestartGroup.rememberedValue()
        if (labelsChanged || labelsValue === emptyValue) {
            labelsValue = StatsChartLabelsDrawer(
                dailyTooltipMessage,
                tyopgraphy,
                todayPosition,
                chartData,
                gridYColor,
                gridCircleColor,
                gridXColor,
                layoutDirection
            )
            startRestartGroup.updateRememberedValue(labelsValue)
        }
        val labelsDrawer = labelsValue as Function2<Any?, Any?, Unit>

        // The min line uses the daily exceeded count computed above. A change to that count, the
        // chart type or the warning colour rebuilds it.
        val minLineChanged = chartTypeChanged or startRestartGroup.changed(numValuesIsExceeded) or
            startRestartGroup.changed(todayPosition) or startRestartGroup.changed(chartData) or
            startRestartGroup.changed(warningColor) or startRestartGroup.changed(layoutDirection.ordinal)
        var minLineValue = startRestartGroup.rememberedValue()
        if (minLineChanged || minLineValue === emptyValue) {
            minLineValue = StatsChartMinLine(
                currentChartType,
                numValuesIsExceeded,
                todayPosition,
                chartData,
                warningColor,
                layoutDirection
            )
            startRestartGroup.updateRememberedValue(minLineValue)
        }
        val minLineDrawer = minLineValue as Function2<Any?, Any?, Unit>

        // The first changed value forwards showTooltip's comparison: shifting left by 3 moves bits
        // 7-9 to bits 10-12, where render's fourth parameter sits. For example 256 becomes 2048,
        // which marks it as different.
        StatsChart.render(
            statsChartType,
            maxValue,
            verticalAxisValues,
            showTooltip,
            crosshairData,
            selectedIndex,
            showExceededTooltip,
            barsDrawer,
            lineDrawer,
            scrollAction,
            resetScrollAction,
            programStateScrollOffset,
            programStateScrollRunning,
            chartModifier,
            loadStatsAction,
            false,
            labelsDrawer,
            minLineDrawer,
            null,
            startRestartGroup,
            (switching shl 3) and 0x1c00,
            3648,
            294912
        )

        // Closes the column node opened above; on the skip path no node was opened, so none is
        // closed.
        startRestartGroup.endNode()
    } else
        startRestartGroup.skipToGroupEnd()

    // A null result means no recomposition scope was recorded for this group, so nothing is
    // registered.
    val endRestartGroup = startRestartGroup.endRestartGroup()

    if (endRestartGroup != null) {
        // The restart object captures the same arguments and the original changed bits, not the
        // merged switching value.
        endRestartGroup.d =
            ChartHighlightContent(viewState, selectedBarIndex, showTooltip, currentChartType, modifier, changed)
    }
}

/**
 * Composes the chart title for the chart type and, below it, a row holding chartData's range value
 * followed by the bpm unit text.
 */
public fun HeartRateChartHeader(
    chartData: ChartData,
    chartType: ChartType,
    modifier: Modifier,
    composer: Composer,
    changed: Int
) {
    val text: String
    val startRestartGroup = composer.startRestartGroup(-273040413)
    // Each parameter's field is ORed straight into changed: chartData bits 1-3, chartType 4-6,
    // modifier 7-9.
    val switching = changed or
        (if (startRestartGroup.changed(chartData)) 4 else 2) or
        (if (startRestartGroup.changed(chartType.ordinal)) 32 else 16) or
        (if (startRestartGroup.changed(modifier)) 256 else 128)

    // Skips when bit 0 is clear, every field has its "same" bit (2+16+128 = 146), and skipping is
    // allowed.
    if (((switching and 0x93) != 146 || !startRestartGroup.skipping)) {
        // Each branch runs inside its own replace group, so switching chart type swaps the string
        // lookup's slot group instead of reusing the other branch's slots.
        when (chartType) {
            ChartType.DAILY -> {
                startRestartGroup.startReplaceGroup(-398820994)
                text = f3_2.a(
                    StringResources.stringResource(
                        R.string.heart_rate_stats_dashboard_daily_range_title,
                        emptyArray<Any>(),
                        startRestartGroup
                    ),
                    w4.d_2.a.a().f()
                )
                startRestartGroup.endReplaceGroup()
            }

            ChartType.WEEKLY -> {
                startRestartGroup.startReplaceGroup(-398816898)
                text = f3_2.a(
                    StringResources.stringResource(
                        R.string.heart_rate_stats_dashboard_weekly_range_title,
                        emptyArray<Any>(),
                        startRestartGroup
                    ),
                    w4.d_2.a.a().f()
                )
                startRestartGroup.endReplaceGroup()
            }
        }

        // The range value comes from chartData's own subtype, not from the chartType argument, so
        // mismatched pairs show the title of one type and the value of the other.
        val textContent = when (chartData) {
            is ChartData.DailyData -> chartData.rangeValue
            is ChartData.WeeklyData -> chartData.rangeValue
        }

        // Outer column: the title Text is placed on top and the value row is placed beneath it.
        val rowMeasurePolicy = androidx.compose.foundation.layout.columnMeasurePolicy(
            Arrangement.Top,
            Alignment.Start,
            startRestartGroup,
            0
        )
        val integer2 = startRestartGroup.compoundKeyHash.hashCode()
        val currentCompositionLocals = startRestartGroup.currentCompositionLocalMap
        val composeModifier2 = startRestartGroup.materializeModifier(modifier)
        val nodeFactory = ComposeUiNode.Constructor

        startRestartGroup.startReusableNode()

        if (startRestartGroup.inserting)
            startRestartGroup.createNode(nodeFactory)
        else
            startRestartGroup.useNode()

        // The setter references are kept in locals because the inner row node reuses them below.
        val updateComposerInstance = ComposeUiNode.SetMeasurePolicy

        Updater<ComposeUiNode>(startRestartGroup).set(
            rowMeasurePolicy,
            updateComposerInstance
        )

        val updateComposer = ComposeUiNode.SetResolvedCompositionLocals
        Updater<ComposeUiNode>(startRestartGroup).set(
            currentCompositionLocals,
            updateComposer
        )

        val str3 = ComposeUiNode.SetCompositeKeyHash
        Updater<ComposeUiNode>(startRestartGroup).set(integer2, str3)

        val updateComposerExtra = ComposeUiNode.ApplyOnDeactivatedNodeAssertion
        x4_2.b(startRestartGroup, updateComposerExtra)

        val updateComposer2 = ComposeUiNode.SetModifier
        Updater<ComposeUiNode>(startRestartGroup).set(
            composeModifier2,
            updateComposer2
        )

        // Test tags on the title, value and unit texts let UI tests find each piece separately.
        val str = Modifier.testTag("heartRateChartTitle")
        val headlineSmall = (startRestartGroup.consume(LocaleTheme.typographyLocal) as Typography).headlineSmall
        val longValue = (startRestartGroup.consume(LocaleTheme.colorsLocal) as AppColors).titleText()
        Text(
            text, str, longValue, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, headlineSmall,
            startRestartGroup, 48, 0, 131064
        )

        // Despite the variable name, this is a row policy, laying the value and unit out side by
        // side from the start edge.
        val columnMeasurePolicy = androidx.compose.foundation.layout.rowMeasurePolicy(
            Arrangement.Start,
            Alignment.Top,
            startRestartGroup,
            0
        )
        val integer = startRestartGroup.compoundKeyHash.hashCode()
        val rowCompositionLocals = startRestartGroup.currentCompositionLocalMap
        // The inner row gets a plain Modifier; padding and size come only from the outer column's
        // modifier.
        val composeModifier = startRestartGroup.materializeModifier(Modifier)

        startRestartGroup.startReusableNode()

        if (startRestartGroup.inserting) startRestartGroup.createNode(nodeFactory) else startRestartGroup.useNode()

        Updater<ComposeUiNode>(startRestartGroup).set(columnMeasurePolicy, updateComposerInstance)
        Updater<ComposeUiNode>(startRestartGroup).set(rowCompositionLocals, updateComposer)
        s1.m_2.a(integer, startRestartGroup, str3, startRestartGroup, updateComposerExtra)
        Updater<ComposeUiNode>(startRestartGroup).set(composeModifier, updateComposer2)

        val headlineLarge = (startRestartGroup.consume(LocaleTheme.typographyLocal) as Typography).headlineLarge

        val longValue2 = (startRestartGroup.consume(LocaleTheme.colorsLocal) as AppColors).valueText()

        // The value and unit texts are both aligned by this same alignment line, so the large
        // number and the small unit line up on a shared line.
        val baseline = androidx.compose.ui.layout.b_2.a_7

        val str2 = WithAlignmentLineElement(baseline).testTag("heartRateChartValue")

        Text(
            textContent, str2, longValue2, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, headlineLarge,
            startRestartGroup, 0, 0, 131064
        )

        // Fixed 4 dp gap between the value and the bpm unit.
        Spacer(Modifier.width(4.dp))

        // Despite the variable name, this value is just the localised bpm unit string.
        val disposableEffectResult = StringResources.stringResource(
            R.string.heart_rate_stats_dashboard_bpm,
            emptyArray<Any>(),
            startRestartGroup
        )

        val monoXSmall = (startRestartGroup.consume(LocaleTheme.typographyLocal) as Typography).monoXSmall

        val longValue3 = (startRestartGroup.consume(LocaleTheme.colorsLocal) as AppColors).valueText()

        val str5 = WithAlignmentLineElement(baseline).testTag("heartRateChartBpmText")

        Text(
            disposableEffectResult, str5, longValue3, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null,
            monoXSmall, startRestartGroup, 0, 0, 131064
        )

        // The first endNode closes the inner row and the second closes the outer column, matching
        // the two startReusableNode calls in reverse order.
        startRestartGroup.endNode()
        startRestartGroup.endNode()
    } else
        startRestartGroup.skipToGroupEnd()

    // On recomposition the registered ChartTypeLabelContent receives the original arguments and
    // changed bits.
    val endRestartGroup = startRestartGroup.endRestartGroup()
    if (endRestartGroup != null) {
        endRestartGroup.updateScope(ChartTypeLabelContent(chartData, chartType, modifier, changed))
    }
}

/**
 * Composes a rounded tooltip card for one bar: a title for the chart type, the bar's min-max rate
 * with a bpm unit, and the bar's time span or formatted day.
 */
public fun HeartRateTooltip(
    viewState: DashboardHeartRateState.Available,
    chartData: ChartData,
    selectedBarIndex: Int,
    chartType: ChartType,
    modifier: Modifier,
    composer: Composer,
    changed: Int
) {
    val textContent: String
    val startRestartGroup = composer.startRestartGroup(-191533177)
    // Fields follow parameter order: viewState bits 1-3, chartData 4-6, selectedBarIndex 7-9,
    // chartType 10-12, modifier 13-15.
    val switching = changed or
        (if (startRestartGroup.changedInstance(viewState)) 4 else 2) or
        (if (startRestartGroup.changed(chartData)) 32 else 16) or
        (if (startRestartGroup.changed(selectedBarIndex)) 256 else 128) or
        (if (startRestartGroup.changed(chartType.ordinal)) 2048 else 1024) or
        (if (startRestartGroup.changed(modifier)) 16384 else 8192)

    // Same skip rule as HeartRateChart: 2+16+128+1024+8192 = 9362 means every field compared
    // equal.
    if (((switching and 0x2493) != 9362 || !startRestartGroup.skipping)) {
        // selectedBarIndex must be within barValues' range, or indexing throws. The pair's first
        // element supplies minRate and the second supplies maxRate.
        val minRate = chartData.barValues[selectedBarIndex].first.rate
        val maxRate = chartData.barValues[selectedBarIndex].second.rate

        // DAILY uses the hourly range title resource and WEEKLY uses the daily range title
        // resource, each in its own replace group.
        when (chartType) {
            ChartType.DAILY -> {
                startRestartGroup.startReplaceGroup(620229122)
                textContent = f3_2.a(
                    StringResources.stringResource(
                        R.string.heart_rate_stats_dashboard_hourly_range_title,
                        emptyArray<Any>(),
                        startRestartGroup
                    ),
                    w4.d_2.a.a().f()
                )
                startRestartGroup.endReplaceGroup()
            }

            ChartType.WEEKLY -> {
                startRestartGroup.startReplaceGroup(620233186)
                textContent = f3_2.a(
                    StringResources.stringResource(
                        R.string.heart_rate_stats_dashboard_daily_range_title,
                        emptyArray<Any>(),
                        startRestartGroup
                    ),
                    w4.d_2.a.a().f()
                )
                startRestartGroup.endReplaceGroup()
            }
        }

        val rawHeartRateData2 = viewState.chartProvider

        val lambda = rawHeartRateData2.rangeFormatter

        // The chart provider's formatter turns the two rates into the value text; for example a
        // bar with first.rate 58 and second.rate 92 passes (58, 92).
        val textContent2 = lambda.invoke(minRate, maxRate)

        // Chosen by chartData's subtype: daily data gives the precomputed span string at the
        // index, while weekly data formats days[index] with the config's day formatter. The index
        // must be valid for these lists too.
        val textContent3 = when (chartData) {
            is ChartData.DailyData -> chartData.timeSpans[selectedBarIndex]
            is ChartData.WeeklyData -> viewState.config.formatters.dayFormatter.invoke(chartData.days[selectedBarIndex])
        }

        val colorsLocal = LocaleTheme.colorsLocal
        // Background is applied before padding, so the 12 dp rounded fill covers the full card and
        // the 16 dp horizontal, 8 dp vertical padding sits inside it.
        val composed = (modifier.background((startRestartGroup.consume(colorsLocal) as AppColors).tooltipBackground(),
                RoundedCornerShape(Dp(12)))).padding(horizontal = 16.dp, vertical = 8.dp)

        // The outer column stacks, from top to bottom: the title, the value row and the time-span
        // text.
        val columnMeasurePolicy = androidx.compose.foundation.layout.columnMeasurePolicy(
            Arrangement.Top,
            Alignment.Start,
            startRestartGroup,
            0
        )
        val integer = startRestartGroup.compoundKeyHash.hashCode()
        val currentCompositionLocals = startRestartGroup.currentCompositionLocalMap
        val composeModifier = startRestartGroup.materializeModifier(composed)
        val nodeFactory = ComposeUiNode.Constructor

        startRestartGroup.startReusableNode()

        if (startRestartGroup.inserting)
            startRestartGroup.createNode(nodeFactory)
        else
            startRestartGroup.useNode()

        // Setter references are stored once and reused for the inner row node.
        val updateMeasurePolicy = ComposeUiNode.SetMeasurePolicy
        Updater<ComposeUiNode>(startRestartGroup).set(columnMeasurePolicy, updateMeasurePolicy)
        val updateLocals = ComposeUiNode.SetResolvedCompositionLocals
        Updater<ComposeUiNode>(startRestartGroup).set(currentCompositionLocals, updateLocals)
        val updateKeyHash = ComposeUiNode.SetCompositeKeyHash
        Updater<ComposeUiNode>(startRestartGroup).set(integer, updateKeyHash)
        val updateExtra = ComposeUiNode.ApplyOnDeactivatedNodeAssertion
        x4_2.b(startRestartGroup, updateExtra)
        val updateModifier = ComposeUiNode.SetModifier
        Updater<ComposeUiNode>(startRestartGroup).set(composeModifier, updateModifier)

        val typographyLocal = LocaleTheme.typographyLocal
        val headlineSmall =
            (startRestartGroup.consume(typographyLocal) as Typography).headlineSmall

        val longValue2 = (startRestartGroup.consume(colorsLocal) as AppColors).titleText()

        Text(
            textContent, Modifier.testTag("TooltipTitle"), longValue2, 0L, null, 0L, null, null, 0L, 0,
            false, 0, 0, null, headlineSmall, startRestartGroup, 48, 0, 131064
        )

        // Despite the variable name, this is a row policy holding the rate text and the bpm unit
        // side by side.
        val columnMeasurePolicy2 = androidx.compose.foundation.layout.rowMeasurePolicy(
            Arrangement.Start,
            Alignment.Top,
            startRestartGroup,
            0
        )
        val integer2 = startRestartGroup.compoundKeyHash.hashCode()
        val rowCompositionLocals = startRestartGroup.currentCompositionLocalMap
        val composeModifier2 = startRestartGroup.materializeModifier(Modifier)

        startRestartGroup.startReusableNode()

        if (startRestartGroup.inserting)
            startRestartGroup.createNode(nodeFactory)
        else startRestartGroup.useNode()

        Updater<ComposeUiNode>(startRestartGroup).set(columnMeasurePolicy2, updateMeasurePolicy)
        Updater<ComposeUiNode>(startRestartGroup).set(rowCompositionLocals, updateLocals)
        s1.m_2.a(integer2, startRestartGroup, updateKeyHash, startRestartGroup, updateExtra)
        Updater<ComposeUiNode>(startRestartGroup).set(composeModifier2, updateModifier)

        val headlineLarge =
            (startRestartGroup.consume(typographyLocal) as Typography).headlineLarge

        val longValue3 = (startRestartGroup.consume(colorsLocal) as AppColors).valueText()

        val baseline = androidx.compose.ui.layout.b_2.a_7

        val str3 = WithAlignmentLineElement(baseline).testTag("TooltipValue")

        // The rate text and the unit below both align to the same alignment line, as in the
        // header.
        Text(
            textContent2, str3, longValue3, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, headlineLarge,
            startRestartGroup, 0, 0, 131064
        )

        Spacer(Modifier.width(4.dp))

        val disposableEffectResult = StringResources.stringResource(
            R.string.heart_rate_stats_dashboard_bpm,
            emptyArray<Any>(),
            startRestartGroup
        )

        val monoXSmall =
            (startRestartGroup.consume(typographyLocal) as Typography).monoXSmall

        val longValue4 =
            (startRestartGroup.consume(colorsLocal) as AppColors).valueText()

        Text(
            disposableEffectResult, WithAlignmentLineElement(baseline), longValue4, 0L, null, 0L, null, null, 0L, 0, false, 0, 0,
            null, monoXSmall, startRestartGroup, 0, 0, 131064
        )

        // Closes only the inner row, so the time-span text that follows becomes the third child of
        // the column.
        startRestartGroup.endNode()

        val bodyMedium =
            (startRestartGroup.consume(typographyLocal) as Typography).bodyMedium

        val longValue5 =
            (startRestartGroup.consume(colorsLocal) as AppColors).titleText()

        Text(
            textContent3,
            Modifier.testTag("TooltipTimeSpan"),
            longValue5, 0L, null, 0L, null, null,
            0L, 0, false, 0, 0, null, bodyMedium, startRestartGroup, 48, 0, 131064
        )
        // Closes the outer column opened for the card.
        startRestartGroup.endNode()
    } else
        startRestartGroup.skipToGroupEnd()
    // When a scope exists, it receives a DashboardTooltipContent holding the original arguments
    // and changed bits.
    val endRestartGroup = startRestartGroup.endRestartGroup()
    if (endRestartGroup != null) {
        endRestartGroup.d =
            DashboardTooltipContent(viewState, chartData, selectedBarIndex, chartType, modifier, changed)
    }
}
