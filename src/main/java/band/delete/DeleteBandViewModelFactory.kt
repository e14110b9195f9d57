/*
 * Each call builds a new provider factory for the delete view model, reading the dialog's
 * viewModelProvider at the moment of the call rather than when this object is created.
 */
package band.delete

import com.jalvivo.obvibex.bracelets.screen.bottomsheet.delete.DeleteBandBottomSheetDialog
import common.viewmodel.SimpleViewModelProviderFactory

class DeleteBandViewModelFactory(
    private val dialog: DeleteBandBottomSheetDialog
) : () -> SimpleViewModelProviderFactory<DeleteBandViewModel> {

    override fun invoke(): SimpleViewModelProviderFactory<DeleteBandViewModel> {
        return SimpleViewModelProviderFactory(dialog.viewModelProvider)
    }
}
