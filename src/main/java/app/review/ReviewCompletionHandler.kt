package app.review

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import io.getstream.chat.android.models.Message
import io.getstream.chat.android.ui.feature.messages.list.MessageListView

/**
 * Empty implementation of OnCompleteListener, also used as the default message flag handler
 * of MessageListView, which throws when no onMessageFlagHandler has been set.
 */

internal class ReviewCompletionHandler : OnCompleteListener<Any>, MessageListView.MessageFlagHandler {

    /**
     * error() throws IllegalStateException, so every call here fails.
     */
    override fun onMessageFlag(message: Message) {
        error("onMessageFlagHandler must be set.")
    }

    /**
     * Nothing follows completion.
     */
    override fun onComplete(task: Task<Any>) {}
}
