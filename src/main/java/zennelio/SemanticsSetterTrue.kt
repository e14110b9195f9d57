/*
 * A semantics block that only sets selected to true and leaves the expanded state untouched.
 */
package zennelio

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.selected

class SemanticsSetterTrue : Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        semantics.selected = true
    }
}
