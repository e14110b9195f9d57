/*
 * Runs the purchase-click action, launched when the offer button is tapped.
 */
package promocode.purchase

internal suspend fun PromoCodeLoadedThirdEffect(
    props: PromoCodePurchaseProps
) {
    props.purchaseClickAction.action()
}
