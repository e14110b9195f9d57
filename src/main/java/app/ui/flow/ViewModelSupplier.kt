/*
 * Returns a view-model provider factory for a fragment chosen by id: 0 selects the scale chats
 * withdraw fragment, and any other id selects the help email fragment.
 */
package app.ui.flow

import app.compose2.ComposeFragment
import com.jalvivo.obvibex.feedback.screens.help.HelpEmailFragment
import com.jalvivo.obvibex.personaldata.screens.consent.scalechats.ScaleChatsConsentWithdrawFragment
import common.viewmodel.SimpleViewModelProviderFactory

class ViewModelSupplier(private val fragment: ComposeFragment, private val id: Int) : () -> Any {
    override fun invoke(): Any = when (id) {
        // The cast throws ClassCastException if the fragment does not match the id.
        0 -> SimpleViewModelProviderFactory((fragment as ScaleChatsConsentWithdrawFragment).viewModelProvider)
        else -> SimpleViewModelProviderFactory((fragment as HelpEmailFragment).viewModelFactory)
    }
}
