/*
 * Composes the body of one of two screens, chosen by kind. Kind 0 builds the
 * downgrade-subscription column: title, subtitle, image, old and new prices, a downgrade button, a
 * cancel link and policy links. Any other kind draws a divider and a chart message for the
 * heart-rate dashboard. The column follows the runtime's emit sequence: start a reusable node,
 * create or reuse it, set its measure policy, locals, key hash and modifier, emit the children,
 * then end the node. Click callbacks are remembered handler objects built from the coroutine scope
 * and state.
 */
package app.dashboard

import androidx.compose.foundation.clickable
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.res.painterResource
import androidx.compose.foundation.background
import androidx.compose.ui.materializeModifier
import androidx.compose.material.ac_2
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.PaddingValues
import kotlinx.coroutines.CoroutineScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.Alignment
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.runtime.MutableState
import app.ui.color.AppColors
import com.jalvivo.obvibex.domain.core.utils.policy.PolicyType
import com.jalvivo.obvibex.domainbracelets.model.dashboards.ChartType
import androidx.compose.runtime.invalidApplier
import app.dashboard.chart.DashboardChartPagerKt
import divider.DividerKt
import androidx.compose.ui.platform.testTag
import app.heartrate.ChartData
import app.heartrate.DashboardHeartRateState
import policy.PolicyLinksKt
import app.render.r1_2
import androidx.compose.ui.graphics.Color
import app.compose.draw.StringResources
import app.theme.LocaleTheme
import typography.AppTypography
import app.state.query.d0_2
import androidx.compose.ui.unit.Dp
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Updater

/**
 * kind chooses the branch in invoke. With 0, data must be a DowngradeState.Content and holder a
 * CoroutineScope. With any other value, data must be a DashboardHeartRateState.Content and holder
 * a MutableState holding a ChartType.
 */
class DowngradeContentLambda(
    val kind: Int,
    val data: Any,
    val holder: Any,
) : Function3<Any, Any, Any, Any> {

    /**
     * The arguments are cast by position: p2 must be a Composer for every kind, and kind 0 also
     * needs p1 as PaddingValues and p3 as Int. A wrong type throws ClassCastException.
     */
    override fun invoke(p1: Any, p2: Any, p3: Any): Any {
        when (kind) {
            0 -> {
                // The casts run first, so a mismatched data or holder fails before anything is
                // emitted.
                val state = data as DowngradeState.Content
                val scope = holder as CoroutineScope
                val padding = p1 as PaddingValues
                val composer = p2 as Composer
                var changed = p3 as Int
                // When the caller left these bits of changed clear, the padding flags come from
                // composer.changed: 4 is merged if padding differs from the last composition, 2 if
                // not.
                if ((changed and 6) == 0) {
                    changed = changed or if (composer.changed(padding)) 4 else 2
                }
                // Unless the masked flags equal 18 while the composer is skipping, the whole
                // column is composed; otherwise skipToGroupEnd below keeps the previous output.
                if (((changed and 0x13) != 18 || !composer.skipping)) {
                    val modifierCompanion = Modifier
                    // Padding from the caller is applied before fillMaxSize, so the background and
                    // test tag cover only the area inside that padding.
                    val fillModifier = modifierCompanion.padding(padding).fillMaxSize(1.0f)
                    val colorsLocal = LocaleTheme.colorsLocal
                    val screenModifier = (fillModifier.background((composer.consume(colorsLocal) as AppColors).background,
                            androidx.compose.ui.graphics.RectangleShape)).testTag("downgrade_subscription_screen")
                    // Children stack from the top and are centred horizontally.
                    val measurePolicy = androidx.compose.foundation.layout.columnMeasurePolicy(
                        Arrangement.Top,
                        Alignment.CenterHorizontally,
                        composer,
                        48
                    )
                    // Emits the column node that holds the screen content.
                    val compositeKeyHash = composer.compoundKeyHash.hashCode()
                    val localMap = composer.currentCompositionLocalMap
                    val materializedModifier = composer.materializeModifier(screenModifier)
                    val nodeFactory = ComposeUiNode.Constructor
                    // Emitting a layout node needs an applier, so without one the method stops
                    // here with an exception.
                    if (composer.applier == null) {
                        invalidApplier()
                        throw NullPointerException()
                    }
                    // On first composition a new layout node is created; on recomposition the
                    // existing node in this slot is reused, and the setters below push only values
                    // that changed.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    // The policy, locals, key hash and modifier are set after the node is created
                    // or reused and before any child is emitted.
                    Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                    Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                    Updater<ComposeUiNode>(composer).set(compositeKeyHash, ComposeUiNode.SetCompositeKeyHash)
                    Updater.b(composer, ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
                    Updater<ComposeUiNode>(composer).set(materializedModifier, ComposeUiNode.SetModifier)

                    val title = StringResources.stringResource(
                        com.jalvivo.workoutme.R.string.downgrade_title,
                        arrayOf<Any>(),
                        composer
                    )
                    val typographyLocal = LocaleTheme.typographyLocal
                    val titleStyle = (composer.consume(typographyLocal) as AppTypography).title
                    val spacing = 16f
                    // Title and subtitle share 16 dp padding on every side and centred alignment;
                    // only their styles differ, title versus body.
                    Text(
                        title, (modifierCompanion.padding(Dp(spacing))).testTag("downgrade_title_test_tag"), 0L, 0L, null, 0L, null,
                        TextAlign.Center, 0L, 0, false, 0, 0, null, titleStyle, composer, 48, 0, 130044
                    )
                    val subtitle = StringResources.stringResource(
                        com.jalvivo.workoutme.R.string.downgrade_subtitle,
                        arrayOf<Any>(),
                        composer
                    )
                    val subtitleStyle = (composer.consume(typographyLocal) as AppTypography).body
                    Text(
                        subtitle, (modifierCompanion.padding(Dp(spacing))).testTag("downgrade_subtitle_test_tag"), 0L, 0L, null, 0L, null,
                        TextAlign.Center, 0L, 0, false, 0, 0, null, subtitleStyle, composer, 48, 0, 130044
                    )
                    if (!(1.0f > 0.0)) {
                        y1.a_2.a("invalid weight; must be greater than zero")
                    }
                    // The weighted spacer takes the column's leftover height, which pushes
                    // everything after it toward the bottom of the screen.
                    Spacer(LayoutWeightElement(1.0f, true))

                    // The image is sized to 112 dp with 32 dp above and below; the same 32 dp
                    // vertical padding is reused later around the new price.
                    val painter = painterResource(com.jalvivo.workoutme.R.drawable.ic_pig, composer, 0)
                    val imagePadding = 32f
                    r1_2.a(
                        painter, null,
                        ((modifierCompanion.padding(vertical = Dp(imagePadding))).testTag("downgrade_image_test_tag")).size(Dp(112f)),
                        null, null, 0.0f, null, composer, 440, 120
                    )

                    val isWeekly = state.isWeekly
                    val newPrice = state.newPrice
                    val oldPrice = state.oldPrice
                    // isWeekly picks one period template for both prices: true uses
                    // onboarding_per_week for oldPrice here and for newPrice further down.
                    val periodRes = when (isWeekly) {
                        true -> com.jalvivo.workoutme.R.string.onboarding_per_week
                        false -> com.jalvivo.workoutme.R.string.purchases_per_12_week
                    }
                    // oldPrice goes into the period template first, and that result goes into
                    // downgrade_old_price, so oldPricePeriod is expected to appear inside
                    // oldPriceText.
                    val oldPricePeriod = StringResources.stringResource(periodRes, arrayOf<Any>(oldPrice), composer)
                    val oldPriceText = StringResources.stringResource(
                        com.jalvivo.workoutme.R.string.downgrade_old_price,
                        arrayOf<Any>(oldPricePeriod),
                        composer
                    )

                    // Builds the old price text with its period part highlighted.
                    composer.startReplaceGroup(-1151232105)
                    val builder = StringBuilder(16)
                    val ranges: ArrayList<Any?> = ArrayList()
                    ArrayList<Any?>()
                    // With an empty oldPrice nothing is appended, so the old price line renders as
                    // an empty string with no span.
                    if (oldPrice.length > 0) {
                        // Each branch opens its own replace group, and every path ends with
                        // matching endReplaceGroup calls, so the group structure stays balanced
                        // whichever branch runs.
                        composer.startReplaceGroup(1991259988)
                        // Example: oldPriceText "Was 9.99 a week" and oldPricePeriod "9.99 a week"
                        // give start 4 and end 4 + 11 = 15, and those characters get the accent
                        // colour. If the period text is not found, start is -1 and no span is
                        // added.
                        val start = oldPriceText.indexOf(oldPricePeriod)
                        builder.append(oldPriceText)
                        if (start != -1) {
                            composer.startReplaceGroup(1991427605)
                            val spanStyle = SpanStyle(
                                (composer.consume(colorsLocal) as AppColors).accent, 0L, d0_2.l, null, null, null, null,
                                0L, null, null, null, 0L, null, null, 65530
                            )
                            val end = oldPricePeriod.length + start
                            ranges.add(AnnotatedString.Builder.MutableRange(start, spanStyle, end, 8))
                        } else {
                            composer.startReplaceGroup(1984258762)
                        }
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(1984258762)
                    }
                    composer.endReplaceGroup()
                    val annotatedText = builder.toString()
                    val spans = ArrayList<Any?>(ranges.size)
                    val rangeCount = ranges.size
                    var rangeIndex = 0
                    // rangeIndex is reassigned from the call's return value on each pass. With no
                    // ranges the loop never runs, spans stays empty and the text is plain.
                    while (rangeIndex < rangeCount) {
                        rangeIndex = androidx.compose.ui.text.d_2.a(
                            builder,
                            ranges[rangeIndex] as AnnotatedString.Builder.MutableRange,
                            spans,
                            rangeIndex,
                            1
                        )
                    }
                    // The annotated string is complete before endReplaceGroup closes the outer
                    // group opened for this text.
                    val oldPriceAnnotated = AnnotatedString(annotatedText, spans)
                    composer.endReplaceGroup()
                    val oldPriceStyle = (composer.consume(typographyLocal) as AppTypography).body
                    Text(
                        oldPriceAnnotated, modifierCompanion.testTag("downgrade_old_price_test_tag"), 0L, 0L, null, 0L,
                        TextAlign.Center, 0L, 0, false, 0, 0, null, null, oldPriceStyle, composer, 48, 0, 261116
                    )

                    // An empty newPrice yields an empty string, but the Text below is still
                    // emitted, so its 32 dp vertical padding still takes up space.
                    val newPriceText: String = when (newPrice.length > 0) {
                        true -> {
                            // The two branches use different group keys, which keeps their slots
                            // apart when newPrice switches between empty and non-empty.
                            composer.startReplaceGroup(-1151201904)
                            val text = StringResources.stringResource(periodRes, arrayOf<Any>(newPrice), composer)
                            composer.endReplaceGroup()
                            text
                        }
                        false -> {
                            composer.startReplaceGroup(-1327451433)
                            composer.endReplaceGroup()
                            ""
                        }
                    }
                    val newPriceStyle = (composer.consume(typographyLocal) as AppTypography).price
                    Text(
                        newPriceText, (modifierCompanion.padding(vertical = Dp(imagePadding))).testTag("downgrade_new_price_test_tag"),
                        0L, 0L, null, 0L, null, TextAlign.Center, 0L, 0, false, 0, 0, null, newPriceStyle, composer, 48, 0, 130044
                    )
                    Spacer(modifierCompanion.height(Dp(12f)))

                    val downgradeModifier = (modifierCompanion.padding(bottom = Dp(28f))).testTag("downgrade_button_test_tag")
                    // The handler is rebuilt only on first composition, when the slot holds
                    // Composer.Empty, or when the scope or state instance changes; otherwise the
                    // stored instance is reused and the button gets the same callback.
                    val downgradeChanged = composer.changedInstance(scope) or composer.changedInstance(state)
                    // rememberedValue reads slots in call order, so the three remember steps for
                    // downgrade, cancel and policy must stay in this order across compositions.
                    var onDowngrade = composer.rememberedValue()
                    val empty = androidx.compose.runtime.Composer.Empty
                    if (downgradeChanged || onDowngrade === empty) {
                        onDowngrade = DowngradeClickHandler(scope, state)
                        composer.updateRememberedValue(onDowngrade)
                    }
                    DowngradeScreen.DowngradeButton(6, composer, downgradeModifier, onDowngrade as Function0<Unit>)

                    val cancelBaseModifier = (modifierCompanion.padding(bottom = Dp(spacing))).testTag("cancel_button_test_tag")
                    val cancelChanged = composer.changedInstance(scope) or composer.changedInstance(state)
                    var onCancel = composer.rememberedValue()
                    if (cancelChanged || onCancel === empty) {
                        onCancel = CancelClickHandler(scope, state)
                        composer.updateRememberedValue(onCancel)
                    }
                    // clickable makes the cancel text the tap target for the cancel handler, and
                    // the modifier keeps the cancel_button_test_tag set above.
                    val cancelModifier = cancelBaseModifier.clickable(onClick = onCancel as Function0<Unit>)
                    val cancelText = StringResources.stringResource(
                        com.jalvivo.workoutme.R.string.downgrade_cancel,
                        arrayOf<Any>(),
                        composer
                    )
                    // The theme colors are read, but the cancel text uses a fixed grey.
                    composer.consume(LocaleTheme.colorsLocal) as AppColors
                    Text(
                        cancelText, cancelModifier, Color(4287137928L), 0L, null, 0L, TextDecoration.Underline, null, 0L, 0, false, 0, 0,
                        null, null, composer, 805306368, 0, 261624
                    )

                    val policyModifier = modifierCompanion.padding(bottom = Dp(24f))
                    val policyChanged = composer.changedInstance(scope) or composer.changedInstance(state)
                    var onPolicy = composer.rememberedValue()
                    if (policyChanged || onPolicy === empty) {
                        onPolicy = PolicyTypeHandler(scope, state)
                        composer.updateRememberedValue(onPolicy)
                    }
                    PolicyLinksKt.PolicyLinks(6, composer, policyModifier, onPolicy as Function1<PolicyType, Unit>)
                    // Closes the node opened by startReusableNode; every child emitted since then
                    // belongs to this column.
                    composer.endNode()
                } else {
                    // A skipped composition keeps the column and its children exactly as they were
                    // last emitted.
                    composer.skipToGroupEnd()
                }
            }

            else -> {
                // This branch has no changed-flag check, so it composes on every invocation; p1
                // and p3 are not read.
                val state = data as DashboardHeartRateState.Content
                val chartType = holder as MutableState<*>
                val composer = p2 as Composer
                // A divider in the separator colour is drawn above the message for every chart
                // type.
                DividerKt.Divider(
                    (composer.consume(LocaleTheme.colorsLocal) as AppColors).separator,
                    null, null, 0.0f, null, composer, 0, 30
                )
                // Reading value during composition ties this block to the state, so a new
                // ChartType triggers recomposition. The branch follows the enum ordinal, and any
                // ordinal past 1 ends in a throw.
                val value = chartType.value as ChartType
                val modifierCompanion = Modifier
                when (value.ordinal) {
                    0 -> {
                        composer.startReplaceGroup(-1323513798)
                        // For ordinal 0 the message comes from the chart's emptyState called with
                        // 0. The result must be a ChartData.Message or the cast throws.
                        val message = state.chart.emptyState.invoke(0) as ChartData.Message
                        val iconRes = message.iconRes
                        val textRes = message.textRes
                        DashboardChartPagerKt.ChartMessage(modifierCompanion.padding(horizontal = Dp(20f), vertical = Dp(16f)), iconRes, textRes, composer, 384)
                        composer.endReplaceGroup()
                    }

                    1 -> {
                        composer.startReplaceGroup(-1322916397)
                        // Ordinal 1 shows a fixed icon and the need-more-data text rather than
                        // reading them from the state.
                        DashboardChartPagerKt.ChartMessage(
                            modifierCompanion.padding(horizontal = Dp(20f), vertical = Dp(16f)),
                            com.jalvivo.workoutme.R.drawable.ic_comment_duotone_small,
                            com.jalvivo.workoutme.R.string.health_data_need_more_for_progress,
                            composer,
                            384
                        )
                        composer.endReplaceGroup()
                    }

                    else -> throw ac_2.a(composer, 1619872031)
                }
            }
        }
        // Both branches return Unit, so the caller gets no value back.
        return Unit
    }
}
