/*
 * Builds a text field's decoration: a top-start box node that holds a hint while the field is
 * empty, then the inner text field. valueState is read on each call, so the hint follows the
 * current text. The composer is driven directly to start the node, set its policy, locals, key
 * hash and modifier, fill it, then end it.
 */
package feedback.writecomplaint

import androidx.compose.ui.materializeModifier
import androidx.compose.material.j9_2
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.TextFieldValue
import app.theme.LocaleTheme
import app.health.util.Typography
import app.ui.color.LongValues
import app.compose.draw.StringResources
import com.jalvivo.workoutme.R
import androidx.compose.ui.Alignment
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Updater
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.runtime.invalidApplier

class PlaceholderDecorator(
    private val valueState: MutableState<TextFieldValue>,
) : (Function2<Composer, Int, Unit>, Composer, Int) -> Unit {

    override fun invoke(innerTextField: Function2<Composer, Int, Unit>, composerCurrent: Composer, intValue: Int) {
        // When flags & 6 is 0, adds 4 if innerTextField changed, else 2. For example, intValue 0
        // with an unchanged field gives 2.
        val exceptionInternal = if (intValue and 6 == 0) intValue or (if (composerCurrent.changedInstance(innerTextField)) 4 else 2) else intValue
        // The body is skipped only when flags & 19 equals 18 and the composer is skipping. For
        // example, flags 18 means unchanged input.
        if (!(exceptionInternal and 19 != 18 || !composerCurrent.skipping)) {
            composerCurrent.skipToGroupEnd()
        } else {
            val boxMeasurePolicy = androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy(Alignment.TopStart, false)
            val hashCode = composerCurrent.compoundKeyHash.hashCode()
            val i = composerCurrent.currentCompositionLocalMap
            val c: Modifier = composerCurrent.materializeModifier(Modifier)
            val constructor = ComposeUiNode.Constructor
            // A node cannot be created without an applier, so this path throws instead of
            // continuing.
            if (composerCurrent.applier == null) {
                invalidApplier()
                throw NullPointerException()
            }
            composerCurrent.startReusableNode()
            // A new node is built only while inserting; otherwise the existing node is reused.
            if (composerCurrent.inserting) {
                composerCurrent.createNode(constructor)
            } else {
                composerCurrent.useNode()
            }
            // These node properties must be set between startReusableNode and endNode.
            Updater<ComposeUiNode>(composerCurrent).set(boxMeasurePolicy, ComposeUiNode.SetMeasurePolicy)
            Updater<ComposeUiNode>(composerCurrent).set(i, ComposeUiNode.SetResolvedCompositionLocals)
            Updater<ComposeUiNode>(composerCurrent).set(hashCode, ComposeUiNode.SetCompositeKeyHash)
            Updater.b(composerCurrent, ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
            Updater<ComposeUiNode>(composerCurrent).set(c, ComposeUiNode.SetModifier)
            // Show the hint only while the input is empty.
            if ((valueState.value as TextFieldValue).annotatedString.text.length == 0) {
                // Each branch opens a replace group with its own key, and the single
                // endReplaceGroup below closes whichever one was opened.
                composerCurrent.startReplaceGroup(-1286355583)
                val placeholderText = StringResources.b(R.string.rate_us_negative_dialog_input_hint, emptyArray(), composerCurrent)
                val inputDefault = (composerCurrent.consume(LocaleTheme.typographyLocal) as Typography).inputDefault
                val hintColor = (composerCurrent.consume(LocaleTheme.colorsLocal) as AppColors).getHintColor()
                Text(placeholderText, null, hintColor, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, inputDefault, composerCurrent, 0, 0, 131066)
            } else {
                // An empty group keeps the group structure balanced when no hint is shown.
                composerCurrent.startReplaceGroup(-1293434216)
            }
            composerCurrent.endReplaceGroup()
            j9_2.a(innerTextField, composerCurrent, exceptionInternal and 14)
            // Closes the node opened by startReusableNode.
            composerCurrent.endNode()
        }
    }
}
