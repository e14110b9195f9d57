/*
 * Kind 0 casts the fragment to the notifications dialog, launches its maybe-later coroutine and
 * dismisses it, and any other kind wraps a hips measurement fragment's view model provider in a
 * factory.
 */
package bracelets.notifications.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewModelScope
import com.jalvivo.obvibex.bracelets.screen.bottomsheet.notifications.IxviBexBottomSheetDialog
import com.jalvivo.obvibex.featurepremiumpack.screens.measurement.hips.MeasurementHipsFragment
import common.viewmodel.SimpleViewModelProviderFactory
import kotlinx.coroutines.launch

class MeasurementHipsFactoryLambda(val fragment: Fragment, val kind: Int) : Function0<Any> {
    override fun invoke(): Any = when (kind) {
        0 -> {
            // The cast throws ClassCastException if kind 0 is used with another fragment type.
            val dialog = fragment as IxviBexBottomSheetDialog
            val vm = dialog.viewModel.value
            vm.viewModelScope.launch { vm.MaybeLaterClickedCoroutine() }
            dialog.dismiss()
        }
        else -> SimpleViewModelProviderFactory((fragment as MeasurementHipsFragment).viewModelProvider)
    }
}
