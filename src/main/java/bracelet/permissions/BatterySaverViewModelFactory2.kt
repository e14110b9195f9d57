/*
 * Function object that builds a new ViewModelProvider.Factory from the dialog's view model
 * provider each time it is invoked.
 */
package bracelet.permissions

import androidx.lifecycle.ViewModelProvider
import com.jalvivo.obvibex.bracelets.screen.bottomsheet.permissions.BatterySaverBottomSheetDialog
import common.viewmodel.SimpleViewModelProviderFactory

internal class BatterySaverViewModelFactory2(
    private val dialog: BatterySaverBottomSheetDialog
) : () -> ViewModelProvider.Factory {

    override fun invoke() =
        SimpleViewModelProviderFactory(dialog.viewModelProvider)
}
