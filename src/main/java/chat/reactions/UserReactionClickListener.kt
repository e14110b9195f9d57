/*
 * Handles a tap on one user-reaction row. It follows the holder's click listener to its reactions
 * view, then to that view's listener and dialog fragment. It passes the message, user and reaction
 * on, then calls g(false, false, false) on the fragment.
 */
package chat.reactions

import android.view.View
import app.chat.options.UserReactionsListener
import io.getstream.chat.android.ui.feature.messages.list.reactions.user.internal.UserReactionsView
import io.getstream.chat.android.ui.feature.messages.list.reactions.user.internal.UserReactionAdapter

class UserReactionClickListener(val holder: UserReactionAdapter.UserReactionViewHolder) : View.OnClickListener {
    override fun onClick(view: View) {
        val clickListener = holder.userReactionClickListener
        val item = holder.userReactionItem
        // Throws ClassCastException if the holder's listener is not a BillingResultContinuation or
        // its view is not a UserReactionsView.
        val reactionsView = (clickListener as BillingResultContinuation).reactionsView as UserReactionsView
        // Static read kept only for its class initialization side effect.
        UserReactionsView.e
        // If either link is null, the click is dropped with no effect and the dialog stays open.
        val listener = reactionsView.userReactionClickListener ?: return
        val dialogFragment = (listener as UserReactionsListener).dialogFragment
        val handler = dialogFragment.A ?: return
        val message = dialogFragment.t
        handler.messageListView.H1.a(message, item.user, item.reaction)
        dialogFragment.g(false, false, false)
    }
}
