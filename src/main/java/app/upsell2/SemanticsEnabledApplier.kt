package app.upsell2

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import o4.j0_2

/**
 * Semantics block that passes the enabled flag through unchanged.
 */
class SemanticsEnabledApplier(val enabled: Boolean) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(semanticsPropertyReceiver: SemanticsPropertyReceiver) {
        j0_2.k(semanticsPropertyReceiver, enabled)
    }
}
