/*
 * Builds the composable content for one of two screens, picked by `branch`: 0 draws the firmware
 * update top app bar, and any other value draws a phase insight card inside a padded column.
 * `state` and `scope` are untyped and are cast per branch, so each branch needs its own pair of
 * types. If the types do not match, the cast throws ClassCastException. Both branches read the
 * `changed` bits and skip their body when the composer allows it. Remembered values and emitted
 * nodes are read back in call order, so that order must stay fixed between recompositions.
 */
package app.actions

import androidx.compose.ui.draw.clip
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import appbar.TopAppBars
import com.jalvivo.obvibex.dalnolor.ui.DalnoLorDialogState
import com.jalvivo.obvibex.periodtrackerdomain.models.MenstrualCyclePhase
import com.jalvivo.workoutme.R
import androidx.compose.runtime.invalidApplier
import androidx.compose.ui.materializeModifier
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Spacer
import androidx.compose.ui.Alignment
import androidx.compose.ui.node.ComposeUiNode
import insight.InsightCards
import kotlinx.coroutines.CoroutineScope
import app.ui.components3.NavAction
import phasecolors.PhaseColors
import resources.TextResources
import spacing.Spacers
import app.compose.draw.StringResources
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.Dp
import androidx.compose.runtime.Updater
import androidx.compose.ui.res.painterResource

class ComposeSwitchLambda(val branch: Int, val state: Any, val scope: Any) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // Only 0 is matched. Values such as 1 or 7 all fall through to the insight card branch.
        when (branch) {
            0 -> {
                // Top app bar of the firmware update screen
                val updateState = state as UpdateState
                val coroutineScope = scope as CoroutineScope
                // The body is skipped only when the low two bits of `changed` equal 2 and the
                // composer is skipping. For example, changed=2 while skipping goes to
                // skipToGroupEnd, and changed=0 always composes.
                if (((changed and 3) != 2 || !composer.skipping)) {
                    val title = StringResources.stringResource(R.string.band_settings_firmware_update_title, arrayOf<Any>(), composer)
                    val backAction: NavAction.IconAction?
                    if (updateState !is UpdateState.UpdateInProgress) {
                        // Each branch opens its own replace group with its own key. The remembered
                        // back lambda therefore lives only in this branch's group, and the empty
                        // branch never reads it after the state changes.
                        composer.startReplaceGroup(187038111)
                        // `or` does not short-circuit, so both comparisons run on every pass, even
                        // when the first one already returns true.
                        val invalid = composer.changedInstance(coroutineScope) or composer.changed(updateState)
                        var onClick = composer.rememberedValue()
                        // A new back lambda is built when either check is true or the stored value
                        // is Composer.Empty. Otherwise the stored one is reused.
                        if (invalid || onClick === Composer.Empty) {
                            onClick = BackClickLambda(0, updateState, coroutineScope)
                            composer.updateRememberedValue(onClick)
                        }
                        @Suppress("UNCHECKED_CAST")
                        val function = onClick as Function0<Unit>
                        backAction = NavAction.IconAction(
                            painterResource(R.drawable.ic_back, composer, 0),
                            TextResources.stringResource(R.string.a11y_back, arrayOf<Any>(), composer),
                            function,
                            true,
                            null,
                            null,
                            null,
                        )
                        composer.endReplaceGroup()
                    } else {
                        // No back action while the update is running
                        composer.startReplaceGroup(187319993)
                        composer.endReplaceGroup()
                        backAction = null
                    }
                    // `backAction` is null while an update is in progress, so the bar gets no back
                    // action then.
                    TopAppBars.TopAppBar(null, title, 0L, 0, backAction, null, null, 0L, null, composer, 32768, 493)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            else -> {
                // Insight card of a menstrual cycle phase inside a padded column
                val cardState = state as DalnoLorDialogState.SexLifeCardItemState
                val phase = scope as MenstrualCyclePhase
                if (((changed and 3) != 2 || !composer.skipping)) {
                    // This single 16f value sets the horizontal padding, the height of the first
                    // spacer and the card's corner radius.
                    val spacing = 16f
                    val modifierCompanion = Modifier
                    val modifier = modifierCompanion.padding(horizontal = Dp(spacing))
                    val measurePolicy = columnMeasurePolicy(
                        Arrangement.Top,
                        Alignment.Start,
                        composer,
                        0,
                    )
                    val hashCode = composer.compoundKeyHash.hashCode()
                    val localMap = composer.currentCompositionLocalMap
                    // The padding modifier is resolved against the current composition before it
                    // is stored on the node.
                    val materializedModifier = composer.materializeModifier(modifier)
                    val nodeFactory = ComposeUiNode.Constructor
                    // When composer.applier is null, invalidApplier() runs and a NullPointerException is
                    // always thrown, so nothing below executes.
                    if (composer.applier == null) {
                        invalidApplier()
                        throw NullPointerException()
                    }
                    // Emit the column node and set its measure policy, locals, key hash and modifier
                    composer.startReusableNode()
                    // While inserting, a new node is built from the factory. On later passes the
                    // node already at this position is reused.
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    // `Updater.set` applies a value only when inserting or when the value differs
                    // from the last one, so unchanged properties are not reapplied.
                    Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                    Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                    Updater<ComposeUiNode>(composer).set(hashCode, ComposeUiNode.SetCompositeKeyHash)
                    Updater<ComposeUiNode>(composer).reconcile(androidx.compose.ui.node.g_2.a_2.k)
                    Updater<ComposeUiNode>(composer).set(materializedModifier, ComposeUiNode.SetModifier)
                    // The children stack from the top in this order: a 16 dp spacer, the card,
                    // then an 18f vertical spacer.
                    Spacer(composer, modifierCompanion.height(Dp(spacing)))
                    // The card takes its condition from the card state and its background and
                    // content colours from the phase. `fillMaxWidth` comes before the rounded
                    // clip, so the full-width card is clipped.
                    InsightCards.DailyInsightCard(
                        cardState.metaInsightItem.condition,
                        PhaseColors.phaseColor(phase, composer),
                        PhaseColors.phaseContentColor(phase, composer),
                        modifierCompanion.fillMaxWidth(1.0F).clip(RoundedCornerShape(Dp(spacing))),
                        null,
                        composer,
                        0,
                    )
                    Spacers.VerticalSpacer(modifierCompanion, 18f, composer)
                    // This closes the node opened by `startReusableNode`. The two calls must pair
                    // on every pass that runs the body.
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }
    }
}
