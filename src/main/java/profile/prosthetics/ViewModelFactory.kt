/*
 * Serves as a function that returns a provider factory built from the fragment's
 * viewModelProvider, with a new factory on each invoke.
 */
package profile.prosthetics

import androidx.lifecycle.ViewModelProvider
import com.jalvivo.obvibex.profile.screens.myprofile.dormevia.prostheticstype.ProfileProstheticsTypeFragment
import common.viewmodel.SimpleViewModelProviderFactory

class ViewModelFactory(
    val fragment: ProfileProstheticsTypeFragment,
) : () -> ViewModelProvider.Factory {
    override fun invoke() = SimpleViewModelProviderFactory(
        fragment.viewModelProvider,
    )
}
