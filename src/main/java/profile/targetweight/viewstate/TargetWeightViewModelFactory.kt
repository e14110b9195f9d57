/*
 * Each invoke returns a new SimpleViewModelProviderFactory built from the fragment's
 * viewModelProvider, and the fragment stays referenced for as long as this object lives.
 */
package profile.targetweight.viewstate

import com.jalvivo.obvibex.profile.screens.myprofile.targetweight.TargetWeightFragment
import common.viewmodel.SimpleViewModelProviderFactory

class TargetWeightViewModelFactory(
    private val fragment: TargetWeightFragment
) : () -> SimpleViewModelProviderFactory<TargetWeightViewStateStore> {
    override fun invoke(): SimpleViewModelProviderFactory<TargetWeightViewStateStore> =
        SimpleViewModelProviderFactory(fragment.viewModelProvider)
}
