/*
 * Kind 0 wraps an Int code into a FontSynthesis. Any other kind marks the given semantics receiver
 * as editable text and returns Unit.
 */
package androidx.compose.ui.text

import androidx.compose.ui.text.font.FontSynthesis
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import semantics.setIsEditableText

class TextSemanticsMapper(@JvmField val kind: Int) : Function1<Any?, Any?> {

    override fun invoke(value: Any?): Any? {
        when (kind) {
            0 -> {
                return FontSynthesis(value as Int)
            }
            else -> {
                val receiver = value as SemanticsPropertyReceiver
                receiver.setIsEditableText(true)
                return Unit
            }
        }
    }
}
