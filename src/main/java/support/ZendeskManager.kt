package support

import android.content.Intent
import com.jalvivo.obvibex.domainfeedback.zendesk.AdditionalTag
import zendesk.configurations.Configuration

/**
 * The support desk: tickets are created and opened through it.
 */
interface ZendeskManager {
    /** The support screen configuration for a new ticket with these custom fields and tag. */
    suspend fun createTicket(customFields: Map<Long, String>, additionalTag: AdditionalTag): Configuration

    /** The intent that opens the ticket with this request id. */
    suspend fun fetchTicket(requestId: String): Intent

    /** Registers this device's push token, so support replies arrive as pushes. */
    fun registerPushToken(token: String)
}
