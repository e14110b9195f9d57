/*
 * Supplies a ComposeFragment's composable content, choosing the screen by kind and casting the
 * fragment to the matching concrete type. For kind 0 the code reads the consent view model and
 * collects its state flow, so each emitted view state recomposes WithdrawWheelchairConsentScreen.
 * For any other kind it passes the upsell view model and the purchase source to the upsell screen.
 */
package personaldata.wheelchair

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import app.compose2.ComposeFragment
import app.upsell2.UpsellSubscriptionScreen
import com.jalvivo.obvibex.common.sources.PurchaseSource
import com.jalvivo.obvibex.zenviria.sections.purchase.upsell.UpsellSubscriptionFragment
import com.jalvivo.obvibex.zenviria.sections.purchase.upsell.UpsellSubscriptionFragmentArgs
import com.jalvivo.obvibex.personaldata.screens.consent.wheelchair.WithdrawWheelchairConsentFragment

// kind 0 shows the wheelchair consent screen, any other kind the upsell subscription screen
class ScreenContentLambda(
    private val fragment: ComposeFragment,
    private val kind: Int,
) {
    @Composable
    operator fun invoke() {
        when (kind) {
            0 -> WithdrawWheelchairConsentScreen(
                (fragment as WithdrawWheelchairConsentFragment).lazyViewModel
                    .value.stateFlow.collectAsState().value
            )
            else -> {
                val upsellFragment = fragment as UpsellSubscriptionFragment
                // The purchase source is rebuilt from the fragment's arguments bundle on every
                // composition. requireArguments throws IllegalStateException if the fragment has
                // no arguments.
                val purchaseSource: PurchaseSource =
                    UpsellSubscriptionFragmentArgs.Factory.create(upsellFragment.requireArguments()).purchaseSource
                UpsellSubscriptionScreen(
                    upsellFragment.viewModel.value,
                    purchaseSource
                )
            }
        }
    }
}
