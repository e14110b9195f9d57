package app.tortatia.details

import com.jalvivo.obvibex.bracelets.screen.settings.PelviVanFragment
import androidx.compose.runtime.MutableState as StateHolder
import common.viewmodel.SimpleViewModelProviderFactory

// Variant 0 clears the flag; any other variant builds the band settings view model factory
class PelviVanLazyProvider(
    val variant: Int,
    val target: Any?,
) : Function0<Any> {

    /**
     * The target must match the variant: a StateHolder for 0, a PelviVanFragment otherwise. A
     * mismatch throws ClassCastException.
     */
    override fun invoke(): Any {
        return when (variant) {
            0 -> {
                (target as StateHolder<Boolean>).value = false
                // Unit keeps both branches within the Any return type.
                Unit
            }
            else -> SimpleViewModelProviderFactory((target as PelviVanFragment).viewModelProvider)
        }
    }
}
