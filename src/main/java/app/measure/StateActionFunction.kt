/*
 * A zero-argument callback whose action depends on kind. With 0 it flips a boolean MutableState
 * held in target, and with 1 it sets that state to false, both returning Unit. Any other kind
 * wraps the target fragment's viewModelProvider in a SimpleViewModelProviderFactory and returns
 * it. target must have the type the chosen kind expects, or the cast throws.
 */
package app.measure

import androidx.compose.runtime.MutableState
import com.jalvivo.obvibex.bracelets.screen.welcomeWithStore.WelcomeBraceletsStoreFragment
import common.viewmodel.SimpleViewModelProviderFactory

class StateActionFunction(
    val kind: Int,
    val target: Any,
) : Function0<Any> {
    override fun invoke(): Any {
        when (kind) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val state = target as MutableState<Boolean>
                state.value = !state.value
                return Unit
            }

            1 -> {
                @Suppress("UNCHECKED_CAST")
                val state = target as MutableState<Boolean>
                state.value = false
                return Unit
            }

            else -> {
                return SimpleViewModelProviderFactory(
                    (target as WelcomeBraceletsStoreFragment).viewModelProvider,
                )
            }
        }
    }
}
