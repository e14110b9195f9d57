/*
 * Supplies a permission view model factory on each call, building the view model from the
 * fragment's own provider and its permission argument.
 */
package app.permission3

import com.jalvivo.obvibex.permission.PermissionFragment
import com.jalvivo.obvibex.permission.PermissionViewModel
import common.viewmodel.ViewModelProviderFactory

class PermissionViewModelProvider(private val fragment: PermissionFragment) :
    Function0<ViewModelProviderFactory<PermissionViewModel>> {
    override fun invoke(): ViewModelProviderFactory<PermissionViewModel> {
        val factory = fragment.viewModelProvider
        // The permission is read from the fragment's args when invoked, not when this provider is
        // constructed.
        val viewModel = factory.create(fragment.args.value.permission)
        return ViewModelProviderFactory(viewModel)
    }
}
