/*
 * Declares the feedback and support-ticket operations: user session handling, ticket creation,
 * fetching, submission and deletion, and sending messages or feedback. Only isValid, cancel,
 * getSession and createPendingIntent do not suspend.
 */
package zendesk

import android.app.PendingIntent
import android.content.Intent
import app.zendesk.ZendeskUser
import com.jalvivo.obvibex.domainfeedback.zendesk.AdditionalTag
import java.io.Serializable

interface FeedbackService {
    /**
     * Drops the user's identity, as on logout.
     */
    suspend fun unregisterUser()

    fun isValid(ticketId: String): Boolean

    suspend fun createTicket(customFields: Map<Long, Any?>, tag: AdditionalTag): Serializable

    suspend fun refresh()

    suspend fun fetchTicket(ticketId: String): Intent

    fun cancel(ticketId: String)

    /**
     * The return type is nullable, so callers must handle having no session user.
     */
    fun getSession(): ZendeskUser?

    suspend fun submitTicket(user: ZendeskUser?)

    fun createPendingIntent(ticketId: String): PendingIntent

    suspend fun sendMessage(message: String, tag: String?)

    suspend fun deleteTicket(description: String)

    suspend fun sendFeedback(feedback: String)
}
