/*
 * Runs one of two composable bodies, chosen by kind, after casting the three untyped arguments to
 * the types that body needs. Kind 0 takes a content lambda, a composer and a change mask, and
 * wraps the content in two nested box nodes. The outer box carries intrinsic-height, width and
 * rounded surface background modifiers, and the inner box is padded and composes the content. Kind
 * 1 ignores its first argument and draws a fixed-height rounded shimmering placeholder. Any other
 * kind composes nothing and returns Unit.
 */
package zennelio

import androidx.compose.ui.materializeModifier
import alignment.Alignments
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode
import app.render.BackgroundModifiers
import clipping.ClipModifiers
import app.ui.color.LongValues
import androidx.compose.runtime.invalidApplier
import app.compose.scope.ComposerUpdater
import layout.ActivityCard
import layout.BoxLayout
import layout.PaddingModifiers
import layout.SizeModifiers
import app.heartrate.ui.NodeUpdates
import placeholder.PlaceholderModifiers
import shapes.Dp
import shimmer.ShimmerHighlights
import app.theme.LocaleTheme

/**
 * kind selects the branch in invoke; only 0 and 1 compose anything.
 */
class DispatchingFunction3(@JvmField val kind: Int) : Function3<Any?, Any?, Any?, Any> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any {
        when (this.kind) {

            0 -> {
                val function = p1 as Function2<Composer, Int, Unit>
                val composer = p2 as Composer
                val intValue = p3 as Int
                var adjustedMask = intValue
                // If neither bit of 6 is set, the lambda's change state is worked out here: 4 if
                // composer.changedInstance reports a change, 2 if not. Example: intValue 0 with
                // the same lambda instance as last time gives adjustedMask 2.
                if ((intValue and 6) == 0) {
                    adjustedMask = adjustedMask or if (composer.changedInstance(function)) 4 else 2
                }
                // The body is skipped only when (adjustedMask and 19) equals 18 and the composer
                // is skipping. Example: adjustedMask 18 gives 18 and can skip; adjustedMask 20
                // gives 16, so the body always composes.
                if (((adjustedMask and 19) != 18 || !composer.skipping)
                ) {
                    // The outer chain applies ActivityCard.height with IntrinsicSize.Min, then
                    // widthIn with 23, then the theme surface color on a 6f rounded shape. The
                    // cast throws ClassCastException if the colors local is not AppColors.
                    val modifierWithPadding = BackgroundModifiers.background(
                        SizeModifiers.widthIn(
                            ActivityCard.height(
                                Modifier,
                                IntrinsicSize.Min
                            ), 23, 0f, 2
                        ),
                        (composer.consume(LocaleTheme.colorsLocal) as AppColors).surfaceColor,
                        Dp.rounded(6f)
                    )
                    val boxLayoutMeasure = BoxLayout.measurePolicy(Alignments.AlignmentCompanion.topStart, false)
                    val currentCompositeKeyHash = composer.compoundKeyHash.hashCode()
                    val currentCompositionLocalMap = composer.currentCompositionLocalMap
                    val composedModifier =
                        composer.materializeModifier(modifierWithPadding)
                    // The same Constructor is used for both the outer and the inner box.
                    val initBlock = ComposeUiNode.Constructor
                    // Emit the outer box node and apply its measure policy, locals, key hash and modifier.
                    if (composer.applier == null) {
                        invalidApplier()
                        // Even if invalidApplier() returns, this throw stops emission whenever
                        // composer.applier is null.
                        throw NullPointerException()
                    }
                    // The outer box is created while inserting and reused otherwise; endNode at
                    // the bottom closes it last.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(initBlock)
                    } else {
                        composer.useNode()
                    }
                    ComposerUpdater.set(
                        composer,
                        boxLayoutMeasure,
                        ComposeUiNode.SetMeasurePolicy
                    )
                    ComposerUpdater.set(
                        composer,
                        currentCompositionLocalMap,
                        ComposeUiNode.SetResolvedCompositionLocals
                    )
                    ComposerUpdater.setCompositeKeyHash(
                        composer,
                        currentCompositeKeyHash,
                        ComposeUiNode.SetCompositeKeyHash
                    )
                    ComposerUpdater.update(
                        composer,
                        ComposeUiNode.ApplyOnDeactivatedNodeAssertion
                    )
                    ComposerUpdater.set(
                        composer,
                        composedModifier,
                        ComposeUiNode.SetModifier
                    )
                    // The inner modifier starts from a plain Modifier with padding from 11 and 6f,
                    // not from the outer chain, and the inner box gets its own topStart measure
                    // policy.
                    val modifierWithSizeAndPadding = PaddingModifiers.padding(
                        11,
                        6f,
                        Modifier
                    )
                    val boxLayoutMeasure2 = BoxLayout.measurePolicy(Alignments.AlignmentCompanion.topStart, false)
                    // The hash and locals are read again after the outer node has started, instead
                    // of reusing the values captured for the outer box.
                    val currentCompositeKeyHash2 = composer.compoundKeyHash.hashCode()
                    val currentCompositionLocalMap2 = composer.currentCompositionLocalMap
                    val composedModifier2 =
                        composer.materializeModifier(modifierWithSizeAndPadding)
                    // Emit the inner box node that hosts the text field.
                    if (composer.applier == null) {
                        invalidApplier()
                        throw NullPointerException()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(initBlock)
                    } else {
                        composer.useNode()
                    }
                    ComposerUpdater.set(
                        composer,
                        boxLayoutMeasure2,
                        ComposeUiNode.SetMeasurePolicy
                    )
                    ComposerUpdater.set(
                        composer,
                        currentCompositionLocalMap2,
                        ComposeUiNode.SetResolvedCompositionLocals
                    )
                    // This single call stands in for the separate setCompositeKeyHash and update
                    // calls used on the outer box, with the composer passed for both.
                    NodeUpdates.applyNodeUpdate(
                        currentCompositeKeyHash2,
                        composer,
                        ComposeUiNode.SetCompositeKeyHash,
                        composer,
                        ComposeUiNode.ApplyOnDeactivatedNodeAssertion
                    )
                    ComposerUpdater.set(composer, composedModifier2, ComposeUiNode.SetModifier)
                    // Only the lambda's bits (adjustedMask and 14) are forwarded to it. Example:
                    // adjustedMask 20 passes 4.
                    function.invoke(composer, adjustedMask and 14)
                    // There are two calls, one for each composer.startReusableNode() above; the inner box's call
                    // comes first.
                    composer.endNode()
                    composer.endNode()
                } else {
                    // Nothing needs recomposing, so the group keeps its previous content.
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            // Kind 1 reads only the composer and the mask; p1 is ignored.
            1 -> {
                val composer = p2 as Composer
                val intValue = p3 as Int
                // The body is skipped only when (intValue and 17) equals 16 and the composer is
                // skipping. Example: 16 can skip, but 17 always composes.
                if ((intValue and 17) != 16 || !composer.skipping) {
                    // The chain applies symmetric padding with 20, full width, height 230 and a
                    // clip to an 8f rounded shape; the placeholder below uses the same 8f
                    // rounding.
                    val clipped = ClipModifiers.clip(
                        SizeModifiers.height(
                            SizeModifiers.fillMaxWidth(
                                PaddingModifiers.symmetricPadding(Modifier, 0f, 20, 1),
                                1.0f
                            ),
                            230
                        ),
                        Dp.rounded(8f)
                    )
                    // The shimmer highlight comes from the composer and is passed to the
                    // placeholder, which is switched on (true) over the theme surface color.
                    val highlight = ShimmerHighlights.shimmer(composer)
                    BoxLayout.box(
                        PlaceholderModifiers.placeholder(
                            clipped,
                            true, (composer.consume(LocaleTheme.colorsLocal) as AppColors).surfaceColor,
                            Dp.rounded(8f), highlight, 48
                        ),
                        composer, 0
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

        }
        // This line is reached only for kinds other than 0 and 1.
        return Unit

    }
}
