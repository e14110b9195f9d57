/*
 * Each invoke builds a new view model provider factory for one of two fragment types, casting the
 * held fragment according to the variant.
 */
package onboarding.recovery

import app.compose2.ComposeFragment
import com.jalvivo.obvibex.bracelets.screen.dashboard.sleep.SleepStatsDashboardFragment
import com.jalvivo.obvibex.onboarding.screens.eltalio.recovery.EltaLioRecoveryTypeFragment
import common.viewmodel.SimpleViewModelProviderFactory
import common.viewmodel.ViewModelProviderFactory

// Shared supplier: variant 0 serves the recovery type fragment, any other the sleep stats dashboard.
class ViewModelProviderSupplier(
    val fragment: ComposeFragment,
    val variant: Int,
) : Function0<Any> {
    override fun invoke(): Any = when (this.variant) {
        // The fragment must match the variant, otherwise the cast throws ClassCastException.
        0 -> SimpleViewModelProviderFactory((this.fragment as EltaLioRecoveryTypeFragment).viewModelProvider)
        else -> {
            val sleepFragment = this.fragment as SleepStatsDashboardFragment
            // The dashboard provider is created with the call source taken from the fragment's
            // navigation arguments.
            ViewModelProviderFactory(sleepFragment.viewModelProvider.create(sleepFragment.navArgs.callSource))
        }
    }
}
