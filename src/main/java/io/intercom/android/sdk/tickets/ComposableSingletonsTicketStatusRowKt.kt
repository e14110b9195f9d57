package io.intercom.android.sdk.tickets

import androidx.compose.runtime.Composable
import lambdas.Renderer

// Composable lambdas that render sample ticket status rows.
object `ComposableSingletons$TicketStatusRowKt` {
    /**
     * submittedBy is omitted here, so its default applies. lambda_2 below differs only by setting
     * it.
     */
    internal val lambda_1: @Composable () -> Unit = Renderer.lambdaInstance(-1495835421, {
            TicketStatusRow(
                label = "Submitted",
                timestamp = "Just now"
            )
    }, false)

    internal val lambda_2: @Composable () -> Unit = Renderer.lambdaInstance(571062020, {
            TicketStatusRow(
                label = "In progress",
                timestamp = "Just now",
                submittedBy = "Adam"
            )
    }, false)

}
