/*
 * Composable bodies are called with a scope-level argument, the Composer and the caller's changed
 * bits. For the plan they build the layout node by node: a full-size box whose first child is a
 * column of header, divider and scrollable body, and whose second child is the animated bottom
 * action, followed by a remembered effect. Each branch first compares its own argument to complete
 * the changed bits. It then skips its whole group when nothing changed and the composer allows
 * skipping, or else redraws everything.
 */
package nortetix.screens.plan

import androidx.compose.runtime.internal.composableLambda
import androidx.compose.animation.fadeOut
import androidx.compose.animation.fadeIn
import androidx.compose.animation.expandIn
import androidx.compose.animation.shrinkOut
import androidx.compose.ui.materializeModifier
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode
import bottomnav.BottomBarDimens
import colors.AppColors
import com.jalvivo.obvibex.designsystem.molecule.divider.DividerOrientation
import com.jalvivo.obvibex.reduxcore.soltebex.utils.SolteBexCallSource
import androidx.compose.ui.Alignment
import divider.AppDivider
import kotlin.Function3
import app.util.hash.x1_2
import app.util.hash.y3_2
import paddings.addPadding
import plancomponents.PlanHeader
import planstate.PersonalPlanScreenState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.ScrollState
import text.AppText
import app.theme.colorsLocal as LocalColors
import app.theme.typographyLocal as LocalTypography
import typography.AppTypography
import androidx.compose.ui.unit.Dp
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.Arrangement
import kotlinx.coroutines.CoroutineScope
import androidx.compose.runtime.Updater
import androidx.compose.runtime.invalidApplier
import androidx.compose.foundation.layout.padding

// Content lambdas of the personal program screen, picked by [kind]:
// 0 draws the plan with its header and bottom action, any other value draws a stats value text.
class NorteTixContentLambda(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    val kind: Int,
) : Function3<Any?, Any?, Any?, Any?> {

    /**
     * The four fields are cast to different types in each branch, so kind must match the values
     * stored at construction or the casts throw ClassCastException.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (kind) {
            0 -> {
                // source may be null; null is not SECONDARY, so a null source still gets the
                // bottom bar padding.
                val source = first as SolteBexCallSource?
                val state = second as PersonalPlanScreenState.Content
                val scrollState = third as ScrollState
                val scope = fourth as CoroutineScope
                val contentPadding = p1 as PaddingValues
                val composer = p2 as Composer
                var changed = p3 as Int
                // When the caller left the padding slot (bits 1-2) at 0, the padding is compared
                // here: 4 marks it changed, 2 unchanged. Example: changed 16 with equal padding
                // becomes 18.
                if (changed and 6 == 0) {
                    changed = changed or if (composer.changed(contentPadding)) 4 else 2
                }
                // 0x13 covers bit 0 and the slots of the two parameters, and 18 equals 2 + 16,
                // both slots holding their else code. The check fails only for exactly that
                // pattern with bit 0 clear, and then composer.skipToGroupEnd() runs instead.
                if (changed and 0x13 != 18 || !composer.skipping) {
                    // The bottom navigation is only shown when the screen is not opened as a secondary one
                    val padding = addPadding(
                        contentPadding,
                        PaddingValues(bottom = Dp(if (source != SolteBexCallSource.SECONDARY) BottomBarDimens.height else 0f)),
                    )
                    val companion = Modifier
                    // The combined padding goes on the box, so both the column and the bottom
                    // action sit inside it.
                    val boxModifier = companion.fillMaxSize(1.0f).padding(padding)
                    val alignment = Alignment.BottomCenter
                    // BottomCenter is the alignment for box children that have none of their own,
                    // which puts the animated action centered at the bottom, over the column.
                    val boxPolicy = androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy(alignment, false)
                    // Hash, locals and the materialized modifier are taken here, before
                    // startReusableNode, and written to the node by the Updater calls below.
                    val boxHash = composer.compoundKeyHash.hashCode()
                    val boxLocals = composer.currentCompositionLocalMap
                    val boxMaterializedModifier = composer.materializeModifier(boxModifier)
                    val factory = ComposeUiNode.Constructor
                    // Building a layout node needs an applier; without one the code calls
                    // invalidApplier and throws NullPointerException.
                    if (composer.applier == null) {
                        invalidApplier()
                        throw NullPointerException()
                    }
                    // On first composition a node is created with ComposeUiNode.Constructor; on
                    // later passes the existing node is reused and Updater writes only values that
                    // differ.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    // The box node gets its measure policy, locals, hash and modifier in this
                    // order through Updater.
                    val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
                    Updater<ComposeUiNode>(composer).set(boxPolicy, setMeasurePolicy)
                    val setLocals = ComposeUiNode.SetResolvedCompositionLocals
                    Updater<ComposeUiNode>(composer).set(boxLocals, setLocals)
                    val setHash = ComposeUiNode.SetCompositeKeyHash
                    Updater<ComposeUiNode>(composer).set(boxHash, setHash)
                    val applyHash = ComposeUiNode.ApplyOnDeactivatedNodeAssertion
                    Updater.b(composer, applyHash)
                    val setModifier = ComposeUiNode.SetModifier
                    Updater<ComposeUiNode>(composer).set(boxMaterializedModifier, setModifier)
                    // Visibility is read once and reused for the body padding, AnimatedVisibility
                    // and the effect, so all three see the same value in one pass.
                    val bottomAction = state.bottomAction
                    val isBottomActionVisible = bottomAction.isVisible
                    val columnModifier = companion.fillMaxSize(1.0f)
                    // The column stacks header, divider and body from the top, aligned to the
                    // start.
                    val columnPolicy = androidx.compose.foundation.layout.columnMeasurePolicy(
                        Arrangement.Top,
                        Alignment.Start,
                        composer,
                        0,
                    )
                    val columnHash = composer.compoundKeyHash.hashCode()
                    val columnLocals = composer.currentCompositionLocalMap
                    val columnMaterializedModifier = composer.materializeModifier(columnModifier)
                    // The second node, the column, repeats the same applier check and
                    // create-or-reuse step inside the box.
                    if (composer.applier == null) {
                        invalidApplier()
                        throw NullPointerException()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    Updater<ComposeUiNode>(composer).set(columnPolicy, setMeasurePolicy)
                    Updater<ComposeUiNode>(composer).set(columnLocals, setLocals)
                    Updater<ComposeUiNode>(composer).set(columnHash, setHash)
                    Updater.b(composer, applyHash)
                    Updater<ComposeUiNode>(composer).set(columnMaterializedModifier, setModifier)
                    // PlanHeader receives bottomAction as well as the header data.
                    PlanHeader(state.header, null, bottomAction, null, composer, 0, 10)
                    val horizontalPadding = 20f
                    // The 20 dp horizontal padding is shared by the divider and the body, so their
                    // edges line up.
                    val dividerModifier = companion.padding(horizontal = Dp(horizontalPadding))
                    AppDivider(
                        (composer.consume(LocalColors) as AppColors).divider,
                        dividerModifier,
                        null,
                        0.0f,
                        DividerOrientation.Horizontal,
                        composer,
                        24624,
                        12,
                    )
                    // Leaves room for the bottom action while it is shown
                    val bottomPadding = if (isBottomActionVisible) 68f else 0f
                    // Padding placed after verticalScroll pads the scrolled content, so the bottom
                    // gap is reached only at the end of the scroll. Example: a visible action
                    // gives 20 dp on each side and 68 dp below the last item; a hidden one gives 0
                    // dp below.
                    NorteTixContentBody(
                        state,
                        scope,
                        (companion.verticalScroll(scrollState).padding(horizontal = Dp(horizontalPadding))).padding(bottom = Dp(bottomPadding)),
                        composer,
                        0,
                    )
                    // Closing the column here makes AnimatedVisibility the box's second child,
                    // laid out with BottomCenter on top of the column.
                    composer.endNode()
                    // The action fades and expands in from the bottom center, and shrinks toward
                    // it while fading out. Its body is NorteTixAnimatedContent with the same scope
                    // and state.
                    androidx.compose.animation.AnimatedVisibility(
                        isBottomActionVisible,
                        null,
                        fadeIn() + expandIn(expandFrom = alignment),
                        shrinkOut(shrinkTowards = alignment) + fadeOut(),
                        null,
                        composableLambda(composer, 751652631, true, NorteTixAnimatedContent(scope, state)),
                        composer,
                        200064,
                        18,
                    )
                    // bottomAction.scrollKey is handed to the effect call together with the cached
                    // ContentScrollEffect.
                    val effectKey = bottomAction.scrollKey
                    // Using `or` rather than `||` runs both changed calls every time. Each checks
                    // its own slot, and short-circuiting would shift every slot read after it.
                    val shouldUpdate = composer.changed(isBottomActionVisible) or composer.changed(scrollState)
                    var effect = composer.rememberedValue()
                    // A new ContentScrollEffect is stored only when visibility or scroll state
                    // changed, or when the slot holds the marker Composer.Empty. Otherwise the
                    // stored one is reused.
                    if (shouldUpdate || effect === Composer.Empty) {
                        effect = ContentScrollEffect(isBottomActionVisible, scrollState, null)
                        composer.updateRememberedValue(effect)
                    }
                    x2.y0_2.d(composer, effectKey, effect as Function2<*, *, *>)
                    // Closes the box opened before the column.
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
            }

            else -> {
                // In this branch the fields hold a y3_2 value, a nullable String key, a nullable
                // AnimatedVisibilityScope and the text to show.
                val sharedScope = first as y3_2
                val sharedKey = second as String?
                val visibilityScope = third as androidx.compose.animation.AnimatedVisibilityScope?
                val text = fourth as String
                // RowScope is needed for the weight modifier below.
                val statsScope = p1 as RowScope
                val composer = p2 as Composer
                var changed = p3 as Int
                // Same slot check as in the first branch, applied to the RowScope.
                if (changed and 6 == 0) {
                    changed = changed or if (composer.changed(statsScope)) 4 else 2
                }
                if (changed and 0x13 != 18 || !composer.skipping) {
                    val textColor = (composer.consume(LocalColors) as AppColors).textSecondary
                    val typographyLocal = LocalTypography
                    // Typography is read twice: the body style supplies the text style, and
                    // labels.medium supplies only its font size.
                    val textStyle = (composer.consume(typographyLocal) as AppTypography).bodyStyle
                    val fontSize = (composer.consume(typographyLocal) as AppTypography).labels.medium.fontSize
                    // Weight 1.8 with fill true gives the text its share of the row's leftover
                    // width, measured against its siblings' weights. Beside one sibling of weight
                    // 1 it gets 1.8 / 2.8, about 64%.
                    val modifier = with(statsScope) { Modifier.weight(1.8f, true) }
                    // The weighted modifier passes through y3_2.i, together with the value built
                    // from sharedKey and the visibilityScope, before it reaches AppText.
                    AppText(
                        text,
                        textStyle,
                        y3_2.i(sharedScope, modifier, y3_2.h(sharedKey, composer, 0), visibilityScope),
                        fontSize,
                        0L,
                        textColor,
                        3,
                        2,
                        0,
                        0,
                        composer,
                        12582912,
                        784,
                    )
                } else {
                    // Nothing is redrawn, so the previous text stays in place.
                    composer.skipToGroupEnd()
                }
            }
        }
        // Both branches return Unit, including the branch that only calls composer.skipToGroupEnd().
        return Unit
    }
}
