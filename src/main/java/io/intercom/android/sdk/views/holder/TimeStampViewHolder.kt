/*
 * Renders a day divider for a conversation part, formatting the part's creation time as an
 * absolute date under the Intercom theme.
 */
package io.intercom.android.sdk.views.holder

import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.recyclerview.widget.RecyclerView
import io.intercom.android.sdk.m5.IntercomTheme
import io.intercom.android.sdk.m5.components.DayDivider
import io.intercom.android.sdk.models.Part
import io.intercom.android.sdk.utilities.TimeFormatter

class TimeStampViewHolder(
    itemView: View,
    private val timeFormatter: TimeFormatter
) : RecyclerView.ViewHolder(itemView), ConversationPartViewHolder {

    override fun bind(part: Part, blocksLayout: ViewGroup) {
        (itemView as ComposeView).setContent {
            IntercomTheme {
                // Formatting runs inside the composition, so it is repeated on each recomposition.
                val formattedTimeStamp = timeFormatter.getAbsoluteDate(part.createdAt)
                DayDivider(formattedTimeStamp)
            }
        }
    }
}
