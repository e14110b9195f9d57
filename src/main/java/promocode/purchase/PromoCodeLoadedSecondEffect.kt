/*
 * Runs the same close-click action, launched from the header's close button.
 */
package promocode.purchase

internal suspend fun PromoCodeLoadedSecondEffect(
    props: PromoCodePurchaseProps
) {
    props.closeClickAction.action()
}
