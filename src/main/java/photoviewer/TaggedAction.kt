/*
 * Runs one of three actions chosen by tag: 0 dismisses an ImageViewerDialog's dialog, 1 sets a
 * MutableState<Boolean> to true, and any other tag returns get() from ChatLabels. The state must
 * have the type that its tag expects.
 */
package photoviewer

import app.ui.modifier.ChatLabels
import androidx.compose.runtime.MutableState

class TaggedAction(private val tag: Int, private val state: Any) :
    Function0<Any?>
{
    override fun invoke(): Any? {
        return when (tag) {
            0 -> {
                val d = state as ImageViewerDialog<*>
                d.dialog.dismiss()
                Unit
            }
            1 -> {
                @Suppress("UNCHECKED_CAST")
                (state as MutableState<Boolean>).value = true
                Unit
            }
            else -> {
                (state as ChatLabels).get()
            }
        }
    }
}
