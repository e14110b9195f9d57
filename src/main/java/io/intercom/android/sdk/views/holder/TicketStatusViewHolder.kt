/*
 * Binds a ticket-status event part into a Compose row. The row shows the event text, the part's
 * formatted creation time and, except for submitted events, the participant's forename.
 */
package io.intercom.android.sdk.views.holder

import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.recyclerview.widget.RecyclerView
import io.intercom.android.sdk.R
import io.intercom.android.sdk.models.Part
import io.intercom.android.sdk.tickets.TicketStatusRow
import io.intercom.android.sdk.utilities.TimeFormatter

class TicketStatusViewHolder(
    val itemView: View,
    val timeFormatter: TimeFormatter
) : RecyclerView.ViewHolder(itemView), ConversationPartViewHolder {

    override fun bind(part: Part, blocksLayout: ViewGroup) {
        val statusView = itemView.findViewById<ComposeView>(R.id.compose_view)

        // All three values are read inside the composable lambda from the part captured at this
        // bind; rebinding replaces the content.
        statusView.setContent {
            val status = part.eventData.eventAsPlainText
            val updatedAt = timeFormatter.getFormattedTime(part.createdAt).toString()
            // Submitted events are shown without the participant's name
            val firstName = if (part.eventData.status == "submitted") null else part.participant.forename
            TicketStatusRow(status, updatedAt, firstName)
        }
    }
}
