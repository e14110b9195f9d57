/*
 * Zero-argument callback whose behavior is picked by index: 0 returns the screen's
 * NewPurchaseWithTrialViewModel, and any other index, negative included, sets a Boolean state to
 * true.
 */
package app.purchase.trial

import com.jalvivo.obvibex.zenviria.sections.purchase.trialswitch.NewPurchaseWithTrialFragment
import androidx.lifecycle.ViewModelProvider
import common.viewmodel.SimpleViewModelProviderFactory
import androidx.compose.runtime.MutableState

class FragmentLambda(private val index: Int, private val parent: Any) : () -> Any {
    override fun invoke(): Any {
        // Each index expects its own parent type; a parent that does not match fails with
        // ClassCastException.
        when (index) {
            0 -> {
                val fragment = parent as NewPurchaseWithTrialFragment
                val factory = SimpleViewModelProviderFactory(fragment.viewModelProvider)
                val viewModelStore = fragment.viewModelStore
                val creationExtras = fragment.defaultViewModelCreationExtras
                // ViewModelProvider hands back the instance already held in the fragment's store
                // and creates one through the factory only on first request.
                return ViewModelProvider(viewModelStore, factory, creationExtras)[NewPurchaseWithTrialViewModel::class.java]
            }
            else -> {
                @Suppress("UNCHECKED_CAST")
                val state = parent as MutableState<Boolean>
                state.value = true
                return Unit
            }
        }
    }
}
