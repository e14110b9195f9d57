package trialgiftui

import androidx.compose.runtime.Composer
import com.jalvivo.obvibex.onboarding.screens.purchases.trialgift.TrialGiftSubscriptionFragment

/**
 * The trial gift subscription screen's content in compiled form (TrialGiftSubscriptionFragment's createComposeContent):
 * its callers give it the fragment and nothing of what it draws.
 */
internal class TrialGiftSubscriptionContent(private val fragment: TrialGiftSubscriptionFragment) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changed: Int) = Unit
}
