/*
 * Returns the result view model from the host activity's store, built by a factory over the
 * fragment's resultViewModelProvider, so it outlives the dialog fragment.
 */
package app.weight2

import androidx.lifecycle.ViewModelProvider
import com.jalvivo.obvibex.usercommon.sections.weight.WeightLoggingDialogFragmentRedesign
import common.viewmodel.SimpleViewModelProviderFactory

class ActivityViewModelProvider(private val fragment: WeightLoggingDialogFragmentRedesign) : () -> WeightResultViewModel {

    override fun invoke(): WeightResultViewModel {
        val activity = fragment.requireActivity()
        val factory = SimpleViewModelProviderFactory(fragment.resultViewModelProvider)
        return ViewModelProvider(activity, factory).get(WeightResultViewModel::class.java)
    }
}
