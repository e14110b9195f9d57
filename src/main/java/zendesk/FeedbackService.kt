package zendesk

import android.app.PendingIntent
import app.zendesk.ZendeskUser
import com.jalvivo.obvibex.domainfeedback.zendesk.AdditionalTag
import java.io.Serializable

interface FeedbackService {
    /**
     * A success may carry a null list, and the list may hold null entries, so callers must check
     * both.
     */
    suspend fun loadTickets(): Result<List<ZendeskTicket?>?>

    fun isValid(ticketId: String): Boolean

    suspend fun createTicket(body: Map<String?, String?>, tag: AdditionalTag): Result<ZendeskTicket?>

    suspend fun refresh(): Result<ZendeskTicket>

    suspend fun fetchTicket(ticketId: String): Result<ZendeskTicket?>

    fun cancel(ticketId: String)

    val session: ZendeskUser?

    suspend fun updateSession(user: ZendeskUser?): Result<Boolean>

    fun createPendingIntent(ticketId: String): PendingIntent

    suspend fun sendMessage(ticketId: String, message: String?): Result<ZendeskTicket>

    suspend fun deleteTicket(ticketId: String): Result<Boolean>

    /**
     * Success may still carry null instead of true or false.
     */
    suspend fun sendFeedback(feedback: String): Result<Boolean?>
}
