/*
 * Returns either a ready view model or a factory as an untyped Function0 result, depending on
 * kind. Kind 0 asks a ViewModelProvider scoped to the consent fragment, so repeated calls get the
 * stored instance while that fragment's store lives. Any other kind only wraps the upsell
 * fragment's provider in a factory, so callers must cast the result to fit the kind.
 */
package personaldata.wheelchair

import androidx.lifecycle.ViewModelProvider
import app.compose2.ComposeFragment
import com.jalvivo.obvibex.zenviria.sections.purchase.upsell.UpsellSubscriptionFragment
import com.jalvivo.obvibex.personaldata.screens.consent.wheelchair.WithdrawWheelchairConsentFragment
import common.viewmodel.SimpleViewModelProviderFactory

// kind 0 builds the wheelchair consent view model, any other kind the upsell view model factory
class ViewModelFactoryProvider(
    private val fragment: ComposeFragment,
    private val kind: Int,
) : Function0<Any> {
    override fun invoke(): Any {
        return when (kind) {
            0 -> ViewModelProvider(
                fragment as WithdrawWheelchairConsentFragment,
                SimpleViewModelProviderFactory<WithdrawWheelchairConsentViewModel>(fragment.viewModelProvider)
            ).get(WithdrawWheelchairConsentViewModel::class.java)
            else -> SimpleViewModelProviderFactory((fragment as UpsellSubscriptionFragment).viewModelProvider)
        }
    }
}
