/*
 * Supplies the view-model factory for the limitations screen. It creates the view model through
 * the fragment's provider, passing the source navigation argument.
 */
package app.profile.limitations

import com.jalvivo.obvibex.profile.screens.myprofile.dormevia.ProfileLimitationsFragment
import com.jalvivo.obvibex.profile.screens.myprofile.dormevia.LimitationsViewModel
import common.viewmodel.ViewModelProviderFactory

class LimitationsViewModelFactory(
    private val fragment: ProfileLimitationsFragment,
) : () -> ViewModelProviderFactory<LimitationsViewModel> {
    /**
     * The fragment's navigation arguments are read each time invoke runs, not when the factory is
     * constructed.
     */
    override fun invoke(): ViewModelProviderFactory<LimitationsViewModel> =
        ViewModelProviderFactory(fragment.viewModelProvider.create(fragment.navArgs.source))
}
