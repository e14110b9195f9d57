/*
 * Recycler row holder that renders a conversation part through Compose. It places the first
 * block's text in the TemporaryExpectations component, with horizontal padding, under the Intercom
 * theme.
 */
package io.intercom.android.sdk.views.holder

import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.unit.dp
import androidx.recyclerview.widget.RecyclerView
import io.intercom.android.sdk.R
import io.intercom.android.sdk.m5.IntercomTheme
import io.intercom.android.sdk.m5.components.TemporaryExpectations
import io.intercom.android.sdk.models.Part

class TemporaryExpectationsViewHolder(val itemView: View) : RecyclerView.ViewHolder(itemView),
    ConversationPartViewHolder {

    override fun bind(part: Part, blocksLayout: ViewGroup) {
        // The view is looked up again on every bind, so the inflated layout must contain a
        // ComposeView with the compose_view id.
        val composeView = itemView.findViewById<ComposeView>(R.id.compose_view)

        // Each bind replaces the previous composition, so a recycled holder shows only the newest
        // part.
        composeView.setContent {
            IntercomTheme {
                Box(
                    modifier = Modifier.padding(horizontal = 16.dp),
                ) {
                    // Requires at least one block, because index 0 of an empty block list throws.
                    TemporaryExpectations(part.blocks[0].text)
                }
            }
        }
    }
}
