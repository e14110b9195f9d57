/*
 * Acts as a no-argument callback whose behaviour is picked by type: it returns the weight logging
 * view model or toggles a Compose boolean state.
 */
package app.weight2

import androidx.lifecycle.ViewModelProvider
import androidx.compose.runtime.MutableState
import com.jalvivo.obvibex.usercommon.sections.weight.WeightLoggingDialogFragmentRedesign
import common.viewmodel.SimpleViewModelProviderFactory

internal class WeightLoggingLambda(
    private val type: Int,
    private val data: Any
) : Function0<Any> {

    // Type 0 creates the dialog's view model, any other type flips a boolean state.
    override fun invoke(): Any {
        return when (type) {
            0 -> {
                val fragment = data as WeightLoggingDialogFragmentRedesign
                val factory = SimpleViewModelProviderFactory(fragment.viewModelProvider)
                // Scoped to the fragment, so it is cleared with the dialog, unlike the
                // activity-scoped result view model.
                ViewModelProvider(fragment, factory).get(WeightLoggingViewModel::class.java)
            }

            else -> {
                val mutableState = data as MutableState<Boolean>
                mutableState.value = !mutableState.value
                Unit
            }
        }
    }
}
