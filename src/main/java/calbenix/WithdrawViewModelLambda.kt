package calbenix

import androidx.compose.runtime.MutableState
import androidx.lifecycle.ViewModelProvider
import common.viewmodel.SimpleViewModelProviderFactory
import com.jalvivo.obvibex.personaldata.screens.consent.prosthetics.CalbeNixFragment

// Index 0 creates the view model for the fragment; any other index resets the state to false.
class WithdrawViewModelLambda(
    val index: Int,
    val value: Any
) : Function0<Any> {

    /**
     * A value of the wrong type for its index fails with ClassCastException only when invoked, not
     * when constructed.
     */
    override fun invoke(): Any {
        return when (index) {
            // The fragment is the store owner, so the view model is scoped to it and survives
            // configuration changes.
            0 -> ViewModelProvider(
                value as CalbeNixFragment,
                SimpleViewModelProviderFactory(value.viewModelProvider)
            )[CalbeNixViewModel::class.java]

            else -> (value as MutableState<Boolean>).component2().invoke(false)
        }
    }
}
