/*
 * Product identifier for a scenario: either not chosen yet, or a given product id.
 */
package purchases.simulator

sealed class SkuItem {
    data object NotSet : SkuItem()
    data class Available(val productId: String) : SkuItem()
}
