/*
 * Holds reusable composable lambdas for the ticket creation screen: the cancel button's label and
 * two CreateTicketContentScreen previews. Both previews build a Content state with the same title
 * and the shared questions list, and both pass no-op submit and back callbacks.
 */
package io.intercom.android.sdk.tickets.create.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import io.intercom.android.sdk.R
import io.intercom.android.sdk.tickets.create.model.CreateTicketViewModel

internal object ComposableSingletonsCreateTicketContentScreenKt {
    /**
     * The RowScope receiver lets this lambda serve as the content slot of a Material Button, which
     * supplies a RowScope.
     */
    val cancelButtonContent: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(R.string.intercom_cancel),
            fontWeight = FontWeight.SemiBold,
            style = MaterialTheme.typography.j,
        )
    }
    /**
     * take(2) renders only the first two questions, or all of them if the list is shorter.
     */
    val partialFormPreview: @Composable () -> Unit = {
        CreateTicketContentScreen(
            state = CreateTicketViewModel.CreateTicketFormUiState.Content(
                "All form attribute types",
                questions.take(2),
                false,
            ),
            onSubmit = {},
            onBackPressed = {},
        )
    }
    /**
     * Passes the whole questions list so that every attribute type appears on screen.
     */
    val fullFormPreview: @Composable () -> Unit = {
        CreateTicketContentScreen(
            state = CreateTicketViewModel.CreateTicketFormUiState.Content(
                "All form attribute types",
                questions,
                false,
            ),
            onSubmit = {},
            onBackPressed = {},
        )
    }
}
