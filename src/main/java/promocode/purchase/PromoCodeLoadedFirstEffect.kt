/*
 * Runs the props' close-click action; the screen calls it on a back press.
 */
package promocode.purchase

internal suspend fun PromoCodeLoadedFirstEffect(
    props: PromoCodePurchaseProps
) {
    props.closeClickAction.action()
}
