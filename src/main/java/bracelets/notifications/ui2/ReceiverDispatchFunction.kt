/*
 * One function class that picks its behaviour by selector. Selector 0 forwards a Boolean to an
 * IxviBexViewModel as an allow-notifications-access action. Selector 1 builds a
 * FastLoginEnterEmailViewState from a view state mapper. Any other value sets an unread count on a
 * MessageListView. The receiver and value are untyped, so each branch casts both and throws
 * ClassCastException when they don't match the selector.
 */
package bracelets.notifications.ui2

import analytics.bracelet.BraceletsNotificationsAction
import actions.ActionFlow
import app.chat.factory.GlobalState
import com.jalvivo.obvibex.bracelets.screen.notifications.IxviBexViewModel
import fastlogin.enteremail.BackClickedMapper
import fastlogin.enteremail.ContinueClickedMapper
import fastlogin.enteremail.FastLoginEnterEmailViewState
import fastlogin.enteremail.FastLoginEnterEmailViewStateMapper
import fastlogin.enteremail.LegalCheckboxClickedMapper
import fastlogin.enteremail.LoginWithPasswordClickedMapper
import fastlogin.enteremail.PolicyClickedMapper
import fastlogin.enteremail.ScreenViewedMapper
import io.getstream.chat.android.ui.feature.messages.list.MessageListView

class ReceiverDispatchFunction(
    val selector: Int,
    val receiver: Any?,
) : Function1<Any?, Any?> {

    /**
     * The one-argument constructor picks selector 2, which falls to the else branch, so it works
     * only with a MessageListView receiver.
     */
    constructor(receiver: Any?) : this(2, receiver)

    override fun invoke(value: Any?): Any? {
        when(selector) {
            0 -> {
                // For example, invoking with true dispatches AllowNotificationsAccessChanged(true)
                // and returns Unit.
                val allowed = value as Boolean
                val receiver = receiver as IxviBexViewModel
                receiver.dispatch(BraceletsNotificationsAction.AllowNotificationsAccessChanged(allowed))
                return Unit
            }
            1 -> {
                // The state itself is not used by the mapping
                value as GlobalState
                val receiver = receiver as FastLoginEnterEmailViewStateMapper
                // Each of the six actions is an ActionFlow with a null first argument, wrapped
                // around a mapper that shares the same receiver. The view state constructor takes
                // legalCheckboxClicked before loginWithPasswordClicked.
                val screenViewed = ActionFlow(null, ScreenViewedMapper(receiver))
                val continueClicked = ActionFlow(null, ContinueClickedMapper(receiver))
                val policyClicked = ActionFlow(null, PolicyClickedMapper(receiver))
                val loginWithPasswordClicked = ActionFlow(null, LoginWithPasswordClickedMapper(receiver))
                val backClicked = ActionFlow(null, BackClickedMapper(receiver))
                val legalCheckboxClicked = ActionFlow(null, LegalCheckboxClickedMapper(receiver))
                return FastLoginEnterEmailViewState(
                    screenViewed,
                    continueClicked,
                    policyClicked,
                    legalCheckboxClicked,
                    loginWithPasswordClicked,
                    backClicked,
                )
            }
            else -> {
                // Any Number is accepted and truncated by toInt, e.g. 3.9 becomes 3.
                val count = (value as Number).toInt()
                val receiver = receiver as MessageListView
                receiver.setUnreadCount(count)
                return Unit
            }
        }
    }
}
