/*
 * Packs two zero-argument actions into one Function0, chosen by kind. Kind 0 increments a
 * MutableIntState and returns Unit. Any other kind wraps SyvoTraFragment's viewModelProvider in a
 * SimpleViewModelProviderFactory. The owner must have the type that its kind casts to, or invoke
 * throws ClassCastException.
 */
package app.screens.workout

import androidx.compose.runtime.MutableIntState
import com.jalvivo.obvibex.featurepremiumpack.screens.measurement.weight.SyvoTraFragment
import common.viewmodel.SimpleViewModelProviderFactory

class CounterOrViewModelLambda(
    private val kind: Int,
    private val owner: Any?,
) : Function0<Any> {
    override fun invoke(): Any {
        return when (kind) {
            // Increments the counter state
            0 -> {
                val state = owner as MutableIntState
                // Read then write through the state object, so 4 becomes 5 and readers of intValue
                // see the new count.
                state.intValue = state.intValue + 1
                Unit
            }

            else -> {
                val fragment = owner as SyvoTraFragment
                SimpleViewModelProviderFactory(fragment.viewModelProvider)
            }
        }
    }
}
