/*
 * Acts as a no-argument function that builds a SimpleViewModelProviderFactory from the fragment's
 * viewModelProvider.
 */
package app.permission

import com.jalvivo.obvibex.permission.screen.modal.PermissionRationaleModalFragment
import common.viewmodel.SimpleViewModelProviderFactory

internal class ViewModelProviderFactory(
    private val fragment: PermissionRationaleModalFragment,
) : () -> SimpleViewModelProviderFactory<PermissionRationaleViewModel> {

    override operator fun invoke(): SimpleViewModelProviderFactory<PermissionRationaleViewModel> {
        // Each call returns a new factory instance.
        return SimpleViewModelProviderFactory(fragment.viewModelProvider)
    }
}
