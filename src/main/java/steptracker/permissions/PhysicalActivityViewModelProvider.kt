/*
 * Supplies the sheet's ViewModel by passing the source held in the fragment's viewModelDelegate to
 * the create method of its viewModelProvider.
 */
package steptracker.permissions

import com.jalvivo.obvibex.steptracker.screens.permissions.PhysicalActivityBottomSheetDialogFragment
import androidx.lifecycle.ViewModel
import javax.inject.Provider

class PhysicalActivityViewModelProvider(private val fragment: PhysicalActivityBottomSheetDialogFragment) : Provider<ViewModel> {

    override fun get() : ViewModel = with(fragment) {
        viewModelProvider.create(viewModelDelegate.value.source)
    }

}
