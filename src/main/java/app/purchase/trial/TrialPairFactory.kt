/*
 * Builds the pair of trial options shown on the purchase screen. Each option gets its prices from
 * the matching SkuEntry, and its selected flag comes from the currently selected SKU id.
 */
package app.purchase.trial

import com.jalvivo.obvibex.domainpurchasesmodel.models.SkuItem
import app.billing.SkuEntry

object TrialPairFactory {
    @JvmStatic
    fun findTrialPair(
        frontTrialSku: SkuItem,
        backTrialSku: SkuItem,
        selectedSku: String?,
        skuEntry: List<SkuEntry>,
    ): SkuSelection.Monthly {
        // first throws NoSuchElementException when no entry has a matching skuId, so both SKUs
        // must be present in skuEntry.
        val frontItemEntry = skuEntry.first { it.skuId == frontTrialSku.id }
        val backItemEntry = skuEntry.first { it.skuId == backTrialSku.id }

        // The front option is the default. When selectedSku is null or empty, front is selected
        // and back is not. When selectedSku equals the back id, only back is selected.
        val front = SkuItemProps(
            skuItem = frontTrialSku,
            fullPrice = frontItemEntry.displayFullPrice,
            price = frontItemEntry.displayedPrice,
            isSelected = selectedSku.isNullOrEmpty() || frontTrialSku.id == selectedSku,
        )

        val back = SkuItemProps(
            skuItem = backTrialSku,
            fullPrice = backItemEntry.displayFullPrice,
            price = backItemEntry.displayedPrice,
            isSelected = backTrialSku.id == selectedSku
        )

        return SkuSelection.Monthly(front, back)
    }
}
