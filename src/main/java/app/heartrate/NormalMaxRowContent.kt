/*
 * Builds the heart-rate max-BPM card by emitting Compose layout nodes directly through the
 * Composer passed to invoke, together with the ColumnScope and an Int of change flags. An outer
 * column holds a row with the title, the description and a clickable info icon, then a divider and
 * the heart-rate range bar. Only when the chart status is HeartRateStatus.Available does it add a
 * summary row and, if that status allows, two section items. Every startReusableNode must be
 * closed by a matching endNode in nesting order, and every startReplaceGroup by an
 * endReplaceGroup. Click handlers live in the composer's remembered slots and are rebuilt only
 * when their inputs change.
 */
package app.heartrate

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.ui.materializeModifier
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.draw.clip
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.ui.Modifier

import com.jalvivo.obvibex.course.screens.collapsingtoolbar.CollapsingToolbarCallback
import com.jalvivo.obvibex.domainbracelets.model.dashboards.ChartType
import com.jalvivo.workoutme.R
import androidx.compose.runtime.invalidApplier

import app.compose.draw.ComposeResources
import app.goals.GoalClickAction
import app.heartrate.ui.ComposeNodeUpdater
import app.heartrate.ui.HeartRateRangeKt
import app.heartrate.ui.HeartRateSectionKt
import app.theme.ThemeAccessors
import divider.DividerKt

import androidx.compose.ui.platform.testTag
import io.HRRangeProps

import androidx.compose.ui.unit.Dp
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width

import app.compose.scope.x4_2
import kotlinx.coroutines.CoroutineScope
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.Alignment
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.foundation.layout.LayoutWeightElement

/**
 * The three constructor values are the inputs of the click handlers built in invoke; chartState
 * also supplies the title's max BPM, the status and the range bounds.
 */
class NormalMaxRowContent(
    val chartType: ChartType,
    val scope: CoroutineScope,
    val chartState: HeartRateStatsState.ChartUiState
) : (ColumnScope, Composer, Int) -> Unit {

    /**
     * Emits the whole card in one pass; when the skip check passes, no node is touched and the
     * composer jumps to the end of the group, so the nodes from the last pass stay as they are.
     */
    override fun invoke(rowGroupScope: ColumnScope, composer: Composer, num: Int) {
        // Skipping happens only when the flag bits masked by 0x11 equal 16 and the composer
        // reports that it may skip; in every other case the body runs.
        if (!((num and 0x11) != 16 || !composer.skipping)) {
            composer.skipToGroupEnd()
            return
        }
        // The outer column fills the width and has the theme surface colour behind 12 dp rounded
        // corners. Padding comes after the background, so the coloured area includes the 20 dp
        // bottom padding.
        val modifier = Modifier.fillMaxWidth(1f)
        val background = modifier.background(ThemeAccessors.colors(composer).surface, RoundedCornerShape(Dp(12f)))
        val modifier2 = background.padding(bottom = Dp(20f))
        val verticalArrangement = Arrangement.Top
        val startAlignment = Alignment.Start
        // Arrangement.Top and Alignment.Start are reused later for the inner text column.
        val columnMeasurePolicy = androidx.compose.foundation.layout.columnMeasurePolicy(
            verticalArrangement,
            startAlignment,
            composer,
            0
        )
        // The key hash, composition locals and materialized modifier are read before
        // startReusableNode and written into the node after it is created or reused.
        val compositeKeyHash = composer.compoundKeyHash.hashCode()
        val compositionLocalMap = composer.currentCompositionLocalMap
        val modifier3 = composer.materializeModifier(modifier2)
        val nodeFactory = ComposeUiNode.Constructor
        // invalidApplier is called when there is no applier; the node calls that follow need one.
        if (composer.applier == null) {
            invalidApplier()
        }
        // Every layout node below repeats this order: composer.startReusableNode(), then measure policy,
        // composition locals, key hash, the check, and finally the modifier.
        composer.startReusableNode()
        // On first insertion a new node is built with ComposeUiNode.Constructor; otherwise the
        // node already at this position is reused. The Updater.set calls that follow then change
        // only the properties whose values differ.
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
        Updater<ComposeUiNode>(composer).set(columnMeasurePolicy, setMeasurePolicy)
        val setCompositionLocalMap = ComposeUiNode.SetResolvedCompositionLocals
        Updater<ComposeUiNode>(composer).set(compositionLocalMap, setCompositionLocalMap)
        val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
        Updater<ComposeUiNode>(composer).set(compositeKeyHash, setCompositeKeyHash)
        val deactivatedNodeCheck = ComposeUiNode.ApplyOnDeactivatedNodeAssertion
        x4_2.b(composer, deactivatedNodeCheck)
        val setModifier = ComposeUiNode.SetModifier
        Updater<ComposeUiNode>(composer).set(modifier3, setModifier)
        // The row places its two children side by side: the weighted text column, then the info
        // icon box.
        val horizontalArrangement = Arrangement.Start
        val topAlignment = Alignment.Top
        val rowMeasurePolicy = androidx.compose.foundation.layout.rowMeasurePolicy(
            horizontalArrangement,
            topAlignment,
            composer,
            0
        )
        val compositeKeyHash2 = composer.compoundKeyHash.hashCode()
        val compositionLocalMap2 = composer.currentCompositionLocalMap
        // The row gets a plain Modifier, so its size comes from its children.
        val modifier4 = composer.materializeModifier(Modifier)
        if (composer.applier == null) {
            invalidApplier()
        }
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        Updater<ComposeUiNode>(composer).set(rowMeasurePolicy, setMeasurePolicy)
        Updater<ComposeUiNode>(composer).set(compositionLocalMap2, setCompositionLocalMap)
        // From the row onward, the key hash goes through
        // ComposeNodeUpdater.updateCompositeKeyHash, which also receives the deactivated-node
        // check. The outer column used a separate set and check instead.
        ComposeNodeUpdater.updateCompositeKeyHash(
            compositeKeyHash2,
            composer,
            setCompositeKeyHash,
            composer,
            deactivatedNodeCheck
        )
        Updater<ComposeUiNode>(composer).set(modifier4, setModifier)
        val bodyMedium = 16f
        val primaryHello = 20f
        if (!(1f > 0.0)) {
            y1.a_2.a("invalid weight; must be greater than zero")
        }
        // Weight 1 with fill set to true gives the text column all of the row width that the info
        // box does not use.
        val weightModifier = LayoutWeightElement(1f, true)
        // bodyMedium and primaryHello hold 16 and 20 and are used as dp sizes throughout. Here
        // they give 16 dp start padding and 20 dp top padding.
        val paddingModifier = weightModifier.padding(start = Dp(bodyMedium), top = Dp(primaryHello))
        val columnMeasurePolicy3 = androidx.compose.foundation.layout.columnMeasurePolicy(
            verticalArrangement,
            startAlignment,
            composer,
            0
        )
        val compositeKeyHash3 = composer.compoundKeyHash.hashCode()
        val compositionLocalMap3 = composer.currentCompositionLocalMap
        val modifier5 = composer.materializeModifier(paddingModifier)
        if (composer.applier == null) {
            invalidApplier()
        }
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        Updater<ComposeUiNode>(composer).set(columnMeasurePolicy3, setMeasurePolicy)
        Updater<ComposeUiNode>(composer).set(compositionLocalMap3, setCompositionLocalMap)
        ComposeNodeUpdater.updateCompositeKeyHash(
            compositeKeyHash3,
            composer,
            setCompositeKeyHash,
            composer,
            deactivatedNodeCheck
        )
        Updater<ComposeUiNode>(composer).set(modifier5, setModifier)
        // status is read once and reused for the range bar and the Available branch, so both see
        // the same value within one pass.
        val status = chartState.status
        // The title formats chartState.maxBpm into a string resource. Test tags on this and the
        // other nodes let UI tests find them.
        Text(
            ComposeResources.stringResource(
                R.string.heart_rate_stats_max_bpm_title,
                arrayOf<Any?>(chartState.maxBpm),
                composer
            ),
            Modifier.testTag("NormalMax_Title"),
            ThemeAccessors.colors(composer).textPrimary,
            0L,
            null,
            0L,
            null,
            null,
            0L,
            0,
            false,
            0,
            0,
            null,
            ThemeAccessors.typography(composer).titleStyle,
            composer,
            48,
            0,
            131064
        )
        // 4 dp gap between title and description.
        Spacer(Modifier.height(Dp(4f)))
        // The description is formatted with the constant 220, not with a chart value.
        Text(
            ComposeResources.stringResource(
                R.string.heart_rate_stats_max_bpm_description,
                arrayOf<Any?>(220),
                composer
            ),
            Modifier.testTag("NormalMax_Description"),
            ThemeAccessors.colors(composer).textSecondary,
            0L,
            null,
            0L,
            null,
            null,
            0L,
            0,
            false,
            0,
            0,
            null,
            ThemeAccessors.typography(composer).captionStyle,
            composer,
            48,
            0,
            131064
        )
        // Closes the inner text column; the next node becomes the row's second child.
        composer.endNode()
        val testTagRoot = "NormalMax_InfoIcon"
        // The clip comes before clickable, so the click indication is drawn inside the circle. The
        // 10 dp top and 6 dp end padding stay outside the clickable area.
        val infoIconModifier = ((Modifier.padding(top = Dp(10f), end = Dp(6f))).clip(CircleShape)).testTag(testTagRoot)
        // The handler is rebuilt when the scope or chartState instance changes, when chartType's
        // ordinal changes, or when the slot still holds Composer.Empty. Otherwise the stored
        // handler is reused, so clickable receives the same instance.
        val invalidated = composer.changedInstance(scope) or composer.changedInstance(chartState) or composer.changed(chartType.ordinal)
        // rememberedValue reads the composer's next slot in order, so this read, the two in the
        // actions block and their updateRememberedValue calls must keep the same sequence.
        var clickHandler = composer.rememberedValue()
        val emptySlot = androidx.compose.runtime.Composer.Empty
        if (invalidated || clickHandler === emptySlot) {
            clickHandler = NormalMaxInfoClick(
                chartType,
                scope,
                chartState
            )
            composer.updateRememberedValue(clickHandler)
        }
        val clickableModifier = infoIconModifier.clickable(
            onClick = clickHandler as () -> Unit
        )
        // The info box aligns its child to the top start by default; the icon overrides this with
        // its own center alignment.
        val boxMeasurePolicy = androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy(
            Alignment.TopStart,
            false
        )
        val compositeKeyHash4 = composer.compoundKeyHash.hashCode()
        val compositionLocalMap4 = composer.currentCompositionLocalMap
        val modifier6 = composer.materializeModifier(clickableModifier)
        if (composer.applier == null) {
            invalidApplier()
        }
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        Updater<ComposeUiNode>(composer).set(boxMeasurePolicy, setMeasurePolicy)
        Updater<ComposeUiNode>(composer).set(compositionLocalMap4, setCompositionLocalMap)
        ComposeNodeUpdater.updateCompositeKeyHash(
            compositeKeyHash4,
            composer,
            setCompositeKeyHash,
            composer,
            deactivatedNodeCheck
        )
        Updater<ComposeUiNode>(composer).set(modifier6, setModifier)
        // Padding of 10 dp before a size of 24 dp gives a 44 dp icon node with a 24 dp image
        // inside it; the content description is null.
        Icon(
            painterResource(
                R.drawable.ic_info,
                composer,
                0
            ),
            null,
            with(androidx.compose.foundation.layout.BoxScopeInstance) {
                (Modifier.padding(Dp(10f))).size(Dp(24f)).align(
                Alignment.Center
            ) },
            ThemeAccessors.colors(composer).iconPrimary,
            composer,
            56,
            0
        )
        // Closes the info box; the endNode after it closes the row.
        composer.endNode()
        composer.endNode()
        // Divider across the card with 16 dp of space above and below.
        DividerKt.Divider(
            ThemeAccessors.colors(composer).divider,
            Modifier.padding(vertical = Dp(bodyMedium)),
            null,
            0f,
            null,
            composer,
            48,
            28
        )
        // availableHighest is true only for HeartRateStatus.Available. It sets the range bar's
        // second argument, the source of the current value and whether the extra block below runs.
        val availableHighest = (status is HeartRateStatus.Available)
        val modifier7 = Modifier.padding(horizontal = Dp(8f))
        val available = if (availableHighest) status as HeartRateStatus.Available else null
        // HRRangeProps receives 0, the Available value (or 0 for any other status) and
        // chartState.maxBpm.
        HeartRateRangeKt.HeartRateRange(
            HRRangeProps(
                0,
                available?.value ?: 0,
                chartState.maxBpm
            ),
            availableHighest,
            true,
            false,
            modifier7,
            composer,
            28032
        )
        if (availableHighest) {
            // Both branches call composer.startReplaceGroup, so the composer.endReplaceGroup() after them always has a matching
            // call.
            composer.startReplaceGroup(1739196452)
            // This second divider appears only with an Available status and separates the range
            // bar from the summary row.
            DividerKt.Divider(
                ThemeAccessors.colors(composer).divider,
                Modifier.padding(vertical = Dp(bodyMedium)),
                null,
                0f,
                null,
                composer,
                48,
                28
            )
            // The summary row uses 16 dp horizontal padding and the same row arrangement and
            // alignment as before.
            val modifier8 = Modifier.padding(horizontal = Dp(bodyMedium))
            val rowMeasurePolicy5 = androidx.compose.foundation.layout.rowMeasurePolicy(
                horizontalArrangement,
                topAlignment,
                composer,
                0
            )
            val compositeKeyHash5 = composer.compoundKeyHash.hashCode()
            val compositionLocalMap5 = composer.currentCompositionLocalMap
            val modifier9 = composer.materializeModifier(modifier8)
            if (composer.applier == null) {
                invalidApplier()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            Updater<ComposeUiNode>(composer).set(rowMeasurePolicy5, setMeasurePolicy)
            Updater<ComposeUiNode>(composer).set(compositionLocalMap5, setCompositionLocalMap)
            ComposeNodeUpdater.updateCompositeKeyHash(
                compositeKeyHash5,
                composer,
                setCompositeKeyHash,
                composer,
                deactivatedNodeCheck
            )
            Updater<ComposeUiNode>(composer).set(modifier9, setModifier)
            // This cast cannot fail because the branch runs only when status is
            // HeartRateStatus.Available. The status supplies the icon, the text and the
            // showActions flag.
            val availableStatus = status as HeartRateStatus.Available
            // The summary icon is drawn as a 16 dp square tinted with iconPrimary.
            Icon(
                painterResource(
                    availableStatus.iconRes,
                    composer,
                    0
                ),
                null,
                (Modifier.size(Dp(bodyMedium))).testTag("NormalMax_SummaryIcon"),
                ThemeAccessors.colors(composer).iconPrimary,
                composer,
                440,
                0
            )
            // 8 dp gap between the summary icon and the text.
            Spacer(Modifier.width(Dp(8f)))
            // The summary text has no format arguments, so an empty array is passed.
            Text(
                ComposeResources.stringResource(
                    availableStatus.textRes,
                    arrayOfNulls<Any>(0),
                    composer
                ),
                Modifier.testTag("NormalMax_SummaryText"),
                ThemeAccessors.colors(composer).textSecondary,
                0L,
                null,
                0L,
                null,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                ThemeAccessors.typography(composer).bodyStyle,
                composer,
                48,
                0,
                131064
            )
            // Closes the summary row; the actions below become children of the outer column.
            composer.endNode()
            // Without showActions an empty replace group is still opened, so the endReplaceGroup
            // after this if/else always closes exactly one group.
            if (availableStatus.showActions) {
                composer.startReplaceGroup(1740389580)
                Spacer(Modifier.height(Dp(bodyMedium)))
                // The top item has 20 dp horizontal padding and a surfaceSecondary background with
                // only its top corners rounded by 12 dp, plus a matching clip. Together with the
                // bottom item's rounded bottom corners and the divider between them, the two items
                // form one block.
                val topCornerModifier = ((Modifier.padding(horizontal = Dp(primaryHello))).background(ThemeAccessors.colors(composer).surfaceSecondary,
                        RoundedCornerShape(topStart = Dp(12f), topEnd = Dp(12f)))).clip(RoundedCornerShape(topStart = Dp(12f), topEnd = Dp(12f)))
                // Unlike the info handler, this one ignores chartType: it is rebuilt only for a
                // new scope or chartState instance, or when the slot is empty.
                val goalInvalidated = composer.changedInstance(scope) or composer.changedInstance(chartState)
                var goalClick = composer.rememberedValue()
                if (goalInvalidated || goalClick === emptySlot) {
                    goalClick = GoalClickAction(1, scope, chartState)
                    composer.updateRememberedValue(goalClick)
                }
                // SectionItem takes a (Boolean) -> Unit callback, so the remembered handler is
                // cast to that type.
                HeartRateSectionKt.SectionItem(
                    NormalMaxComposables.topItemTitle,
                    NormalMaxComposables.topItemContent,
                    goalClick as (Boolean) -> Unit,
                    topCornerModifier,
                    composer,
                    54,
                    4
                )
                // The divider between the two items uses the same 20 dp start and end insets as
                // the items, so it spans their width.
                val dividerModifier = Modifier.padding(start = Dp(primaryHello), end = Dp(primaryHello))
                DividerKt.Divider(
                    ThemeAccessors.colors(composer).dividerSecondary,
                    dividerModifier,
                    null,
                    0f,
                    null,
                    composer,
                    48,
                    28
                )
                // The bottom item mirrors the top one but rounds only the bottom corners.
                val bottomCornerModifier = ((Modifier.padding(horizontal = Dp(primaryHello))).background(ThemeAccessors.colors(composer).surfaceSecondary,
                        RoundedCornerShape(bottomEnd = Dp(12f), bottomStart = Dp(12f)))).clip(RoundedCornerShape(bottomEnd = Dp(12f), bottomStart = Dp(12f)))
                // Same invalidation rule as the top item, kept in its own remembered slot.
                val collapseInvalidated = composer.changedInstance(scope) or composer.changedInstance(chartState)
                var collapseClick = composer.rememberedValue()
                if (collapseInvalidated || collapseClick === emptySlot) {
                    collapseClick = CollapsingToolbarCallback(2, scope, chartState)
                    composer.updateRememberedValue(collapseClick)
                }
                HeartRateSectionKt.SectionItem(
                    NormalMaxComposables.bottomItemTitle,
                    NormalMaxComposables.bottomItemContent,
                    collapseClick as (Boolean) -> Unit,
                    bottomCornerModifier,
                    composer,
                    54,
                    4
                )
            } else {
                composer.startReplaceGroup(1720451589)
            }
            // Closes the showActions group. It sits inside the Available group, so it must close
            // before that one does.
            composer.endReplaceGroup()
        } else {
            composer.startReplaceGroup(1720451589)
        }
        // Closes the group opened by composer.startReplaceGroup in whichever branch ran above.
        composer.endReplaceGroup()
        // Closes the outer column, which was the first node opened, and ends the card.
        composer.endNode()
    }
}
