/*
 * Each invocation wraps the fragment's viewModelProvider in a new SimpleViewModelProviderFactory,
 * reading the provider at call time, not at construction.
 */
package app.onboarding.targetweight

import com.jalvivo.obvibex.onboarding.screens.weight.target.TargetWeightFragment
import common.viewmodel.SimpleViewModelProviderFactory

internal class TargetWeightViewModelFactory(
    private val targetWeightFragment: TargetWeightFragment,
) : () -> SimpleViewModelProviderFactory<TargetWeightLowBmiViewModel> {
    override fun invoke(): SimpleViewModelProviderFactory<TargetWeightLowBmiViewModel> =
        SimpleViewModelProviderFactory(targetWeightFragment.viewModelProvider)
}
