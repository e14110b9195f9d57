package steptracker.permissions

import com.jalvivo.obvibex.steptracker.screens.permissions.PhysicalActivityBottomSheetDialogFragment
import supplier.a_2

class PhysicalActivityViewModelProvider(private val fragment: PhysicalActivityBottomSheetDialogFragment) : a_2 {

    /**
     * Every call goes through viewModelProvider.create again, using the source from
     * viewModelDelegate.
     */
    override fun get() : Any = with(fragment) {
        viewModelProvider.create(viewModelDelegate.value.source)
    }

}
