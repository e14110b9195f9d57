/*
 * Renders one lazy-list item of the offer screen. It reads the accountability section from the
 * content state fixed at construction and passes its measurement value and short
 * measurement-system label to showAccountabilityPack.
 */
package telneto.offer

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import app.premium.showAccountabilityPack

class SaleItemContent(
    private val screenState: TelneToOfferState.OfferStateContent,
) {
    @Composable
    operator fun invoke(item: LazyItemScope) {
        with(item) {
            val accountabilitySectionProps = screenState.accountabilitySectionProps
            showAccountabilityPack(
                startDate = accountabilitySectionProps.measurementValue,
                averageString = accountabilitySectionProps.measurementSystemShort,
            )
        }
    }
}
