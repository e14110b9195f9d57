package app.feedback.ui

import com.jalvivo.obvibex.feedback.screens.thanks.ThanksForFeedbackFragment
import common.viewmodel.SimpleViewModelProviderFactory
import zendesk.classic.messaging.MessagingActivity

// kind 0 wraps the thanks screen's view model provider; any other kind reads the messaging activity's field
class ProviderSupplier(private val kind: Int, private val target: Any) : Function0<Any> {
    override fun invoke(): Any {
        return when (kind) {
            // Any kind other than 0 casts target to MessagingActivity, so a mismatched target
            // throws ClassCastException.
            0 -> SimpleViewModelProviderFactory((target as ThanksForFeedbackFragment).viewModelProvider)
            else -> (target as MessagingActivity).a
        }
    }
}
