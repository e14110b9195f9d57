/*
 * On each invoke, wraps the fragment's view model provider in a new
 * SimpleViewModelProviderFactory.
 */
package app.energylevel

import com.jalvivo.obvibex.onboarding.screens.energylevel.EnergyLevelFragment
import common.viewmodel.SimpleViewModelProviderFactory

internal class EnergyLevelViewModelProvider(private val fragment: EnergyLevelFragment) :
    Function0<SimpleViewModelProviderFactory<EnergyLevelViewModel>> {
    override fun invoke(): SimpleViewModelProviderFactory<EnergyLevelViewModel> =
        SimpleViewModelProviderFactory(fragment.viewModelProvider)
}
