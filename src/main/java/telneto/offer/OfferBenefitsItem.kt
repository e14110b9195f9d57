package telneto.offer

import androidx.compose.runtime.Composable
import app.premium.TelneToGiftSection

object OfferBenefitsItem {

    /**
     * Benefits slot that shows the premium pack gift section content.
     */
    @Composable
    operator fun z1.g_2.invoke() {
        TelneToGiftSection.Content()
    }
}
