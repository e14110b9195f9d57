/*
 * Zero-argument action whose behaviour depends on kind. For 0 it sets a boolean state to false and
 * returns Unit. For any other kind it treats the target as a CongratsFragment and returns that
 * fragment's CongratsViewModel.
 */
package trainings.collection

import com.jalvivo.obvibex.cbt.screens.congrats.CongratsFragment
import com.jalvivo.obvibex.cbt.screens.congrats.CongratsViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.compose.runtime.MutableState
import viewmodel.ViewModelFactory

private class SwitchableAction(
    private val kind: Int,
    private val target: Any
) : Function0<Any> {
    override fun invoke(): Any {
        // If the target's type does not match its kind, the cast fails with ClassCastException.
        when (kind) {
            0 -> {
                (target as MutableState<Boolean>).value = false
                return Unit
            }
            else -> {
                val fragment = target as CongratsFragment
                // The factory wraps the fragment's own provider. Because the fragment is the store
                // owner, the returned model is scoped to it.
                val factory = ViewModelFactory(fragment.viewModelProvider)
                return ViewModelProvider(fragment, factory)[CongratsViewModel::class.java]
            }
        }
    }
}
