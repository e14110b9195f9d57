/*
 * Screen state: Loading until the props are built, then Loaded carrying them.
 */
package promocode.purchase

sealed class PromoCodeViewState {
    data object Loading : PromoCodeViewState()
    data class Loaded(val props: PromoCodePurchaseProps) : PromoCodeViewState()
}
