/*
 * Reads the fragment's navigation arguments and renders the gift launch screen with the fragment's
 * view model and the purchase source from those arguments.
 */
package app.promo.offer

import androidx.compose.runtime.Composable
import com.jalvivo.obvibex.zenviria.sections.purchase.gift.GiftPurchaseFragment
import com.jalvivo.obvibex.zenviria.sections.purchase.gift.GiftPurchaseFragmentArgs

@Composable
internal fun GiftPurchaseComposable(fragment: GiftPurchaseFragment) {
    val args = GiftPurchaseFragmentArgs.fromBundle(fragment.requireArguments())
    GiftAppLaunchScreen(fragment.viewModel.value, args.source)
}
