/*
 * Composes a time picker inside a centered, full-width box 200 tall, for use as the content lambda
 * of an animated visibility scope. The constructor keeps the picker props and a value-change
 * callback, and invoke passes both straight to timePicker. The emission order matches
 * AnimatedIndicatorContent: capture the key hash and locals, start a reusable node, create or
 * reuse it, apply the measure policy, locals, hash and modifier, compose the child, then end the
 * node.
 */
package zennelio

import androidx.compose.ui.materializeModifier
import alignment.Alignments
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode
import animation.VisibilityScope
import androidx.compose.runtime.invalidApplier
import androidx.compose.ui.unit.sp
import app.compose.scope.ComposerUpdater
import layout.BoxLayout
import layout.SizeModifiers
import app.timepicker.TimePickerProps
import timepicker.timePicker
import units.TextSize

class AnimatedPanelContent(
    @JvmField val state: TimePickerProps,
    @JvmField val onValueChange: Function1<Any?, Unit>
) : Function3<VisibilityScope, Composer, Int, Unit> {
    /**
     * p1 and p3 are never read.
     */
    override fun invoke(p1: VisibilityScope, composer: Composer, p3: Int) {
        val base = Modifier
        val modifier = SizeModifiers.height(SizeModifiers.fillMaxWidth(base, 1.0f), 200)
        val boxLayoutMeasure = BoxLayout.measurePolicy(Alignments.AlignmentCompanion.center, false)
        val currentCompositeKeyHash = composer.compoundKeyHash.hashCode()
        val currentCompositionLocalMap = composer.currentCompositionLocalMap
        val composedModifier = composer.materializeModifier(modifier)
        val initBlock = ComposeUiNode.Constructor
        // Emit the centered box node that hosts the picker.
        if (composer.applier == null) {
            invalidApplier()
            throw NullPointerException()
        }
        composer.startReusableNode()
        // The node is created on first insertion and reused on later recompositions, so the five
        // updater calls below must run in both paths.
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
        // The value 18 goes through Int.sp before being wrapped in TextSize.
        val fontSize = 18.sp
        // The picker's modifier wraps its content height and then sets height 168, which fits
        // inside the 200-tall box; onValueChange is passed through unchanged.
        timePicker(
            this.state,
            SizeModifiers.height(SizeModifiers.wrapContentHeight(base, null, 3), 168),
            TextSize(fontSize),
            this.onValueChange, null, composer, 440, 16
        )
        // Matches the single composer.startReusableNode() above.
        composer.endNode()
    }
}
