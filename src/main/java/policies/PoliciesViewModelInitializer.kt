package policies

import com.jalvivo.obvibex.featurepolicies.screens.PoliciesComposeFragment
import common.viewmodel.SimpleViewModelProviderFactory

/**
 * Each call wraps the fragment's injected store factory in a new factory.
 */
class PoliciesViewModelInitializer(private val fragment: PoliciesComposeFragment) :
    () -> SimpleViewModelProviderFactory<*> {

    override fun invoke(): SimpleViewModelProviderFactory<*> {
        return SimpleViewModelProviderFactory(fragment.dependencies)
    }
}
