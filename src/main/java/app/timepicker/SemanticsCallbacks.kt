/*
 * A single function object whose behavior is chosen by kind, with one captured value cast to
 * whatever type that branch needs.
 */
package app.timepicker

import androidx.compose.runtime.MutableState
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.text.input.TextFieldValue
import app.effects.TelneToMibeRio
import app.effects.PridaTroEffect
import app.miberio.dsl.InStateBuilderBlock

private class SemanticsCallbacks(
    private val kind: Int,
    private val capturedVar0: Any?,
) : (Any?) -> kotlin.Unit  {
    /**
     * Kind 0 writes the props state's formatted time into PickedTimeKey2; kind 1 keeps an edit
     * only up to 120 characters, otherwise the old value stays; any other kind adds an unordered
     * PridaTroEffect. A captured value of the wrong type throws ClassCastException.
     */
    override fun invoke(`p`: Any?): kotlin.Unit  = when(kind) {
        0 -> (`p` as SemanticsPropertyReceiver).set(
            PickedTimeKey2,
            ((capturedVar0 as MutableState<TimePickerProps>).value.formattedTime))
        1 -> {
            val it: TextFieldValue = `p` as TextFieldValue
            // Input is limited to 120 characters
            if (it.annotatedString.text.length <= 120) {
                (capturedVar0 as MutableState<TextFieldValue>).value = it
            }
        }
        else -> (`p` as InStateBuilderBlock<*, *, *>).addUnordered(effect =
            PridaTroEffect(capturedVar0 as TelneToMibeRio<TelneToState>))
    }
}
