package app.di.provider2

import purchases.simulator.MiriLorConfig
import purchases.simulator.SkuItem

/** The product of a purchase simulator config (kind 1, MiriLorMiddlewareImpl). */
class AdvIdConsentSelector(
    private val kind: Int,
) : (MiriLorConfig) -> SkuItem {
    override fun invoke(config: MiriLorConfig): SkuItem = config.skuItem
}
