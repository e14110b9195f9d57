/*
 * Marks a semantics node selected or unselected according to checked, for use as a semantics
 * block.
 */
package app.camera

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.selected

internal class SemanticsFlagSetter(val checked: Boolean) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.selected = checked
    }
}
