/*
 * Supplies a ViewModelProvider.Factory on demand, wrapping the fragment's viewModelProvider in a
 * new SimpleViewModelProviderFactory on every invocation.
 */
package syvimex

import androidx.lifecycle.ViewModelProvider
import com.jalvivo.obvibex.onboarding.screens.gender.GenderFragment
import common.viewmodel.SimpleViewModelProviderFactory

class GenderViewModelFactory(val fragment: GenderFragment) :
    () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory =
        SimpleViewModelProviderFactory(fragment.viewModelProvider)
}
