/*
 * Packs three actions into one no-argument function, chosen by a code fixed at construction; only
 * code 0 returns a real value, the others return Unit.
 */
package app.diet.closures

import com.jalvivo.obvibex.mealplan.screens.diabetesconsent.DiabetesConsentFragment
import com.jalvivo.obvibex.streamchat.screens.b2b.popup.B2bLimitationBottomSheetFragment
import common.viewmodel.SimpleViewModelProviderFactory
import androidx.compose.runtime.MutableState

// Runs one of several unrelated actions, selected by [type], on [target].
class ActionDispatcher(private val type: Int, private val target: Any) : Function0<Any> {
    override fun invoke(): Any {
        // Any code besides 0 and 1 sets a Boolean state to true; a target of the wrong type fails
        // its cast.
        when (type) {
            0 -> return SimpleViewModelProviderFactory((target as DiabetesConsentFragment).viewModelProvider)
            1 -> { (target as B2bLimitationBottomSheetFragment).getContent(); return Unit }
            else -> { (target as MutableState<Boolean>).value = true; return Unit }
        }
    }
}
