package syvimex

import com.jalvivo.obvibex.onboarding.screens.gender.GenderFragment
import common.viewmodel.SimpleViewModelProviderFactory

/**
 * Each call builds a new factory around the fragment's own viewModelProvider.
 */
class GenderViewModelFactory(val fragment: GenderFragment) :
    () -> SimpleViewModelProviderFactory {
    override fun invoke(): SimpleViewModelProviderFactory =
        SimpleViewModelProviderFactory(fragment.viewModelProvider)
}
