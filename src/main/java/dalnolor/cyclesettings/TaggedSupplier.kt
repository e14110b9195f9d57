package dalnolor.cyclesettings

import androidx.compose.runtime.MutableState
import com.jalvivo.obvibex.dalnolor.ui.cyclesettings.CycleSettingsFragment
import common.viewmodel.SimpleViewModelProviderFactory

// Tag 0 builds the fragment's view model factory; any other tag yields the held state's non-null value.
internal class TaggedSupplier(val tag: Int, val target: Any) : Function0<Any> {
    /**
     * Tag 0 needs a CycleSettingsFragment target; otherwise checkNotNull throws
     * IllegalStateException while the held state's value is null.
     */
    override fun invoke(): Any = when (tag) { 0 -> SimpleViewModelProviderFactory((target as CycleSettingsFragment).viewModelProvider)
    else -> checkNotNull((target as MutableState<*>).value) }
}
