/*
 * Composes a date picker inside a full-width box 200 tall, for use as the content lambda of an
 * animated visibility scope. invoke builds the box modifier and a centered box measure policy, and
 * captures the composite key hash and composition locals. It then emits one reusable node and
 * applies those values to it. Last, it composes DatePicker as the node's child, styled with the
 * body style of the theme's typography, and closes the node.
 */
package zennelio

import androidx.compose.ui.materializeModifier
import alignment.Alignments
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode
import animation.VisibilityScope
import androidx.compose.runtime.invalidApplier
import app.compose.scope.ComposerUpdater
import layout.BoxLayout
import layout.SizeModifiers
import picker.DatePicker
import picker.DatePickerState
import app.theme.LocaleTheme
import typography.AppTypography

class AnimatedIndicatorContent(@JvmField val indicator: DatePickerState) :
    Function3<VisibilityScope, Composer, Int, Unit> {
    /**
     * p1 and p3 are never read, so the output depends only on the composer and the stored picker
     * state.
     */
    override fun invoke(p1: VisibilityScope, composer: Composer, p3: Int) {
        val base = Modifier
        // The box fills the width (fraction 1.0f) and is 200 tall, while the picker below is 168
        // tall, which leaves 32 for the center alignment to distribute.
        val modifier = SizeModifiers.height(SizeModifiers.fillMaxWidth(base, 1.0f), 200)
        val boxLayoutMeasure = BoxLayout.measurePolicy(Alignments.AlignmentCompanion.center, false)
        // These values are captured before the node is started and are written into it by the
        // ComposerUpdater calls below.
        val currentCompositeKeyHash = composer.compoundKeyHash.hashCode()
        val currentCompositionLocalMap = composer.currentCompositionLocalMap
        val composedModifier = composer.materializeModifier(modifier)
        val initBlock = ComposeUiNode.Constructor
        // Emit the centered box node that hosts the picker.
        if (composer.applier == null) {
            invalidApplier()
            throw NullPointerException()
        }
        // While inserting, a fresh node is built with ComposeUiNode.Constructor; otherwise the
        // existing node is reused, and the set calls apply to either one.
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(initBlock)
        } else {
            composer.useNode()
        }
        ComposerUpdater.set(composer, boxLayoutMeasure, ComposeUiNode.SetMeasurePolicy)
        ComposerUpdater.set(composer, currentCompositionLocalMap, ComposeUiNode.SetResolvedCompositionLocals)
        ComposerUpdater.setCompositeKeyHash(composer, currentCompositeKeyHash, ComposeUiNode.SetCompositeKeyHash)
        ComposerUpdater.update(composer, ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
        ComposerUpdater.set(composer, composedModifier, ComposeUiNode.SetModifier)
        // The cast throws ClassCastException if the typography local holds anything other than
        // AppTypography.
        val textStyle = (composer.consume(LocaleTheme.typographyLocal) as AppTypography).body
        DatePicker(
            this.indicator,
            SizeModifiers.height(base, 168), 0L,
            textStyle,
            composer, 48, 4
        )
        // Matches the single composer.startReusableNode() above.
        composer.endNode()
    }
}
