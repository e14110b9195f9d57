package app.camera

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import o4.j0_2

/**
 * checked is fixed when the object is built, so every semantics pass writes that same value.
 */
internal class SemanticsFlagSetter(val checked: Boolean) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        j0_2.k(receiver, checked)
    }
}
