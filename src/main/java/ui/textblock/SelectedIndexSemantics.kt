/*
 * Sets the semantics property WaterVolumeIndexKey to the index fixed at construction.
 */
package ui.textblock

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

class SelectedIndexSemantics(private val index: Int) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        val key = WaterVolumeIndexKey
        semantics.set(key, index)
    }
}
