/*
 * Packs two closures into one callable object, and the type code picks which body runs on invoke.
 */
package fastlogin.checkinbox

import androidx.compose.runtime.MutableState
import com.jalvivo.obvibex.emailauth.screens.fastlogin.checkinbox.FastLoginCheckInboxFragment
import common.viewmodel.SimpleViewModelProviderFactory

class CheckInboxViewModelLambda (
    private val type: Int,
    private val handler: Any,
) : () -> Any? {
    // Generated for Kotlin lambda closure
    override fun invoke(): Any? {
        // Type 0 returns a factory built from the fragment's viewModelProvider. Any other type
        // sets the held Boolean state to false and returns Unit.
        return when (type) {
            0 -> {
                val fragment = handler as FastLoginCheckInboxFragment
                SimpleViewModelProviderFactory(fragment.viewModelProvider)
            }

            else                  -> {
                val stateWrapper = handler as MutableState<Boolean>
                stateWrapper.value = false
                Unit
            }
        }
    }
}
