/*
 * Sealed pair of sku options where each subtype fixes which is selected; Monthly always returns
 * the trial sku as selected and the other as alternative.
 */
package app.purchase.trial

sealed class SkuSelection {
    abstract fun selectedSku(): SkuItemProps

    abstract fun alternativeSku(): SkuItemProps

    data class Monthly(
        val skuItemWithoutTrial: SkuItemProps,
        val skuItemWithTrial: SkuItemProps
    ) : SkuSelection() {
        override fun selectedSku(): SkuItemProps = skuItemWithTrial

        override fun alternativeSku(): SkuItemProps = skuItemWithoutTrial
    }
}
