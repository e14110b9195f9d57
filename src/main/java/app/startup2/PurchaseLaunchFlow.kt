/*
 * The purchase screen to open: first purchase, upsell, or expired purchase.
 */
package app.startup2

sealed class PurchaseLaunchFlow {
    data object LaunchPurchase : PurchaseLaunchFlow()
    data object UpsellPurchase : PurchaseLaunchFlow()
    data object PushExpiredPurchase : PurchaseLaunchFlow()
}
