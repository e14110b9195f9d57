/*
 * Lays out the steps dashboard body as a column that fills the area left inside the scaffold's
 * paddings and places the chart in it with rounded bottom corners. Called with the inner paddings,
 * it emits the column node itself, sets its measure policy, composition locals, key hash and
 * modifier, then passes the chart data, a header lambda and three callbacks to DashboardChart. The
 * callbacks are cached in the composer's slot table and rebuilt only when the values they capture
 * change.
 */
package steps.dashboard

import androidx.compose.runtime.internal.composableLambda
import androidx.compose.foundation.background
import androidx.compose.ui.materializeModifier
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.Dp
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.Alignment
import app.dashboard.chart.DashboardChartKt
import androidx.compose.ui.platform.testTag
import kotlinx.coroutines.CoroutineScope
import palette.AppColors
import theme.ThemeLocals
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import app.compose.scope.x4_2
import app.ui.modifier.t0_2
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.runtime.invalidApplier
import androidx.compose.runtime.Updater

/**
 * Screen body below the toolbar: a column holding the steps chart.
 */
class DashboardChartContent(
    @JvmField val state: ChartState.StepsDashboardState,
    @JvmField val scrollState: MutableState<*>,
    @JvmField val modifierChain: t0_2,
    @JvmField val composition: CoroutineScope,
    @JvmField val scrollHolder: MutableIntState,
    @JvmField val pageState: MutableState<*>
) : (PaddingValues, Composer, Int) -> Unit {

    override fun invoke(innerPaddings: PaddingValues, composer: Composer, changed: Int) {
        var dirty = changed
        // The bits under mask 6 describe innerPaddings; when the caller left them at 0 (unknown),
        // the composer is asked, and 4 marks changed while 2 marks unchanged.
        if ((dirty and 6) == 0) {
            dirty = dirty or if (composer.changed(innerPaddings)) 4 else 2
        }
        // The body is skipped only when the flags under mask 0x13 equal 18, meaning the paddings
        // are reported unchanged, the 0x10 bit is set and the low bit is clear, and the composer
        // also allows skipping; otherwise everything below is emitted again.
        if ((dirty and 0x13) != 18 || !composer.skipping) {
            val companion = Modifier
            val modifier = companion.padding(innerPaddings).fillMaxSize(1.0f)
            val colorsLocal = ThemeLocals.LocalColors
            // Background comes after padding in the chain, so the color covers only the region
            // inside the paddings, not the space they reserve.
            val columnModifier = modifier.background((composer.consume(colorsLocal) as AppColors).screenBackground,
                androidx.compose.ui.graphics.RectangleShape)
            val measurePolicy = androidx.compose.foundation.layout.columnMeasurePolicy(
                Arrangement.Top,
                Alignment.Start,
                composer,
                0
            )
            val compositeKeyHash = composer.compoundKeyHash.hashCode()
            val localMap = composer.currentCompositionLocalMap
            val materializedModifier = composer.materializeModifier(columnModifier)
            val nodeFactory = ComposeUiNode.Constructor
            // composer.applier must be non-null here, otherwise this fails with NullPointerException.
            if (composer.applier == null) {
                invalidApplier()
                throw NullPointerException()
            }
            // A node is created only while the composer is inserting; on recomposition the
            // existing node is reused, and the updaters below write a value only when it differs
            // from the stored one.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
            Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
            Updater<ComposeUiNode>(composer).set(compositeKeyHash, ComposeUiNode.SetCompositeKeyHash)
            x4_2.b(composer, ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
            Updater<ComposeUiNode>(composer).set(materializedModifier, ComposeUiNode.SetModifier)

            val chartData = state.chartData
            // The numeric key ties this lambda to its slot, so the same instance is kept across
            // recompositions and only the block it wraps is replaced.
            val header = composableLambda(composer, -534820722, true, DashboardChartHeader(state, scrollState, scrollHolder, composition))
            val scrollChanged = composer.changed(scrollState)
            var scrollCallback = composer.rememberedValue()
            val empty = Composer.Empty
            // Composer.Empty marks a slot with nothing remembered yet, so the callback is built on
            // first composition and again whenever scrollState reports a change.
            if (scrollChanged || scrollCallback === empty) {
                scrollCallback = ChartStateCallback(0, scrollState)
                composer.updateRememberedValue(scrollCallback)
            }
            var selectCallback = composer.rememberedValue()
            // Built once per slot and never refreshed, so it keeps the scrollHolder captured on
            // first composition.
            if (selectCallback === empty) {
                selectCallback = IntStateUpdater(scrollHolder)
                composer.updateRememberedValue(selectCallback)
            }
            // Uses `or` rather than `||` so both changedInstance calls always run; each one reads
            // a slot, and skipping one would shift every later slot.
            val stateChanged = composer.changedInstance(state) or composer.changedInstance(composition)
            var eventCallback = composer.rememberedValue()
            if (stateChanged || eventCallback === empty) {
                eventCallback = ChartEventHandler(state, composition, pageState)
                composer.updateRememberedValue(eventCallback)
            }
            val chartBackground = (composer.consume(colorsLocal) as AppColors).chartBackground
            val radius = 24f
            // Only the bottom corners are rounded, 24 dp each, and the test tag lets UI tests
            // locate the chart.
            val chartModifier = (companion.background(chartBackground, RoundedCornerShape(bottomEnd = Dp(radius), bottomStart = Dp(radius)))).testTag("dashboardChart")
            DashboardChartKt.DashboardChart(
                chartData,
                header,
                scrollCallback as Function1<*, *>,
                selectCallback as Function1<*, *>,
                modifierChain,
                eventCallback as Function1<*, *>,
                chartModifier,
                composer,
                3120
            )
            // Closes the node opened by startReusableNode; the two calls must pair for the slot
            // table to stay consistent.
            composer.endNode()
        } else {
            composer.skipToGroupEnd()
        }
    }
}
