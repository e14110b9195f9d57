/*
 * Runs one of three zero-argument actions chosen by kind: clearing a Boolean Compose state,
 * getting the band consent view model scoped to its fragment, or answering YES with an empty list
 * on a statement view model.
 */
package app.fasting

import androidx.compose.runtime.MutableState
import androidx.lifecycle.ViewModelProvider
import app.bandconsent.BandConsentViewModel
import app.statement.RelateStatementViewModel
import com.jalvivo.obvibex.bracelets.screen.consent.provide.BandConsentFragment
import com.jalvivo.obvibex.domainuser.models.RelateStatement
import common.viewmodel.SimpleViewModelProviderFactory

/**
 * Shared zero-argument callback; [kind] picks which action runs on [target].
 */
class ConsentActionFunction0(@JvmField val kind: Int, @JvmField val target: Any) : Function0<Any> {

    override fun invoke(): Any {
        val target = this.target
        // Any kind other than 0 or 1 falls to the statement branch, and a target of the wrong type
        // for its kind fails its cast with ClassCastException.
        return when (kind) {
            // Hides a visibility flag
            0 -> {
                (target as MutableState<Boolean>).value = false
                Unit
            }
            // Creates the band consent view model
            1 -> {
                val fragment = target as BandConsentFragment
                val factory = SimpleViewModelProviderFactory(fragment.viewModelProvider)
                // ViewModelProvider returns the instance already stored for this fragment when one
                // exists, so repeated calls reuse one view model.
                ViewModelProvider(fragment, factory).get(BandConsentViewModel::class.java)
            }
            else -> {
                (target as RelateStatementViewModel).onAnswerSelected(RelateStatement.YES, emptyList())
                Unit
            }
        }
    }
}
