package app.onboarding.wellnessplan

import androidx.constraintlayout.compose.Measurer2
import androidx.constraintlayout.compose.designInfoProvider
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

/**
 * Semantics block passing each receiver and the stored scope to designInfoProvider.
 */
internal class AiFeedbackBannerDefaults(
    val scope: Measurer2
) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(p1: SemanticsPropertyReceiver) {
        p1.designInfoProvider = scope
    }
}
