package telneto.offer

import androidx.compose.runtime.Composable
import app.premium.AdaptivePackSection

object OfferFooterItem {

    /**
     * Footer slot that renders the adaptive pack section, passing no arguments.
     */
    @Composable
    operator fun z1.g_2.invoke() {
        AdaptivePackSection.showAdaptivePack()
    }
}
