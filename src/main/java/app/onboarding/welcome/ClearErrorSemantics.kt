package app.onboarding.welcome

import androidx.compose.runtime.MutableState
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import o4.e0_2

internal class ClearErrorSemantics(
    private val errorState: MutableState<Boolean>,
) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        // Set only while the error flag is false; otherwise left unset.
        if (!errorState.value) semantics[e0_2.i_4] = Unit
    }
}
