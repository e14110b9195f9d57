package app.di.provider2

import purchases.simulator.SkuItem

/** The product id of a chosen simulator product (kind 1, MiriLorMiddlewareImpl, after the SkuItem.Available filter). */
class OneSignalConsentSelector(
    private val kind: Int,
) : (SkuItem) -> String {
    override fun invoke(skuItem: SkuItem): String = (skuItem as SkuItem.Available).productId
}
