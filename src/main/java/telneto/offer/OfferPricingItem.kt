package telneto.offer

import androidx.compose.runtime.Composable
import app.premium.PremiumChartsScreen

object OfferPricingItem {

    /**
     * Pricing slot that draws the premium charts content rather than price text.
     */
    @Composable
    operator fun z1.g_2.invoke() {
        PremiumChartsScreen.ChartsContent()
    }
}
