/*
 * Supplies a view-model factory on demand. Each invoke builds a new SimpleViewModelProviderFactory
 * around the fragment's store, which is read only at call time.
 */
package telneto.offer

import com.jalvivo.obvibex.featurepremiumpack.screens.upgradeOffer.TelneToOfferFragment

import common.viewmodel.SimpleViewModelProviderFactory

class OfferViewModelFactory(private val fragment: TelneToOfferFragment) : () -> SimpleViewModelProviderFactory<*> {
    override fun invoke(): SimpleViewModelProviderFactory<*> {
        return SimpleViewModelProviderFactory(fragment.store)
    }
}
