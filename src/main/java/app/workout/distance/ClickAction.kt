/*
 * Runs one of two click behaviours chosen by arity at construction: flipping a Compose boolean
 * state, or building a statistics view-model factory from a fragment's navigation arguments.
 */
package app.workout.distance

import com.jalvivo.obvibex.moretab.screens.statistics.FitnessStatisticsFragment
import common.viewmodel.ViewModelProviderFactory

class ClickAction(
    private val arity: Int,
    private val target: Any,
) : Function0<Any?> {

    override fun invoke(): Any? = when (arity) {
        // 0 toggles a boolean state; any other value builds the statistics view-model factory
        0 -> {
            val state = target as androidx.compose.runtime.MutableState<Boolean>
            state.value = !state.value
            Unit
        }
        else -> {
            val fragment = target as FitnessStatisticsFragment
            // navArgsLazy.value is read on each invoke, and its callSource decides which view
            // model is created.
            val viewModel = fragment.viewModelProvider.create(fragment.navArgsLazy.value.callSource)
            ViewModelProviderFactory(viewModel)
        }
    }
}
