/*
 * Semantics block that marks a node as selected or not from the flag given at construction.
 */
package aisummary

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.selected

class SemanticsEnabled(private val enabled: Boolean) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) = with(receiver) {
        selected = enabled
    }
}
