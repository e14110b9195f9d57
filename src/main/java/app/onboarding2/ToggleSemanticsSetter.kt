/*
 * Function object that sets the semantics selected flag to the Boolean fixed at construction, for
 * use as a remembered semantics properties block.
 */
package app.onboarding2

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.selected

class ToggleSemanticsSetter(@JvmField val selected: Boolean) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        semantics.selected = selected
    }
}
