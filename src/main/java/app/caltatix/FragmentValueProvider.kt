package app.caltatix

import androidx.compose.runtime.State
import com.jalvivo.obvibex.trainings.screens.preview.CaltaTixFragment
import common.viewmodel.SimpleViewModelProviderFactory

// kind 0: view model factory of the fragment; any other kind: current value of a float state.
internal class FragmentValueProvider(
    private val kind: Int,
    private val source: Any,
) : () -> Any {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any = when (kind) {
        0 -> {
            val fragment = source as CaltaTixFragment
            // Each call builds a new factory.
            SimpleViewModelProviderFactory(fragment.viewModelProvider)
        }

        else -> {
            val it = source as State<Number>
            // Any Number state is read as a Float, so Int 2 becomes 2.0f.
            it.value.toFloat()
        }
    }

}
