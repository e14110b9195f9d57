package app.purchase.trial

import com.jalvivo.obvibex.zenviria.sections.purchase.trialswitch.NewPurchaseWithTrialFragment
import common.viewmodel.SimpleViewModelProviderFactory
import androidx.compose.runtime.MutableState
import viewmodellookup.ViewModelLookup

/**
 * index selects the behavior. 0 resolves the view model with parent as the fragment; any other
 * value sets parent, a Boolean state, to true.
 */
class FragmentLambda(private val index: Int, private val parent: Any) : () -> Any {
    override fun invoke(): Any {
        when (index) {
            0 -> {
                val fragment = parent as NewPurchaseWithTrialFragment
                val factory = SimpleViewModelProviderFactory(fragment.viewModelProvider)
                val viewModelStore = fragment.viewModelStore
                val creationExtras = fragment.defaultViewModelCreationExtras
                // The view model is taken from the fragment's own store, so it survives
                // configuration changes.
                return androidx.fragment.app.n0_2.a(
                    NewPurchaseWithTrialViewModel::class.java,
                    "modelClass",
                    ViewModelLookup.create(
                        viewModelStore,
                        factory,
                        creationExtras,
                        NewPurchaseWithTrialViewModel::class.java,
                        "modelClass"
                    )
                )
            }
            else -> {
                // The cast fails unless parent is a MutableValue, so a non-zero index must always
                // come with that state.
                @Suppress("UNCHECKED_CAST")
                val state = parent as MutableState<Boolean>
                state.value = true
                return Unit
            }
        }
    }
}
