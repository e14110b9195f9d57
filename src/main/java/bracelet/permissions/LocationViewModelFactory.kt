/*
 * Each call builds a new SimpleViewModelProviderFactory around the dialog's viewModelProvider;
 * nothing is cached between calls.
 */
package bracelet.permissions

import com.jalvivo.obvibex.bracelets.screen.bottomsheet.permissions.LocationBottomSheetDialog
import common.viewmodel.SimpleViewModelProviderFactory

class LocationViewModelFactory(
    private val dialog: LocationBottomSheetDialog
) : () -> SimpleViewModelProviderFactory<LocationBottomSheetDialogViewModel> {

    override fun invoke(): SimpleViewModelProviderFactory<LocationBottomSheetDialogViewModel> {
        return SimpleViewModelProviderFactory(dialog.viewModelProvider)
    }

}
