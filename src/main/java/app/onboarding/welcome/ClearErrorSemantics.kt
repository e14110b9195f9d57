/*
 * Builds a semantics block that depends on a shared error flag.
 */
package app.onboarding.welcome

import androidx.compose.runtime.MutableState
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.SemanticsProperties

internal class ClearErrorSemantics(
    private val errorState: MutableState<Boolean>,
) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        // The i_4 property is set to Unit only while the flag is false; when it is true, the
        // receiver is left unchanged.
        if (!errorState.value) semantics[SemanticsProperties.i_4] = Unit
    }
}
