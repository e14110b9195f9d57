/*
 * Builds two composable lambdas that call TicketStatusRow with fixed strings. The second passes a
 * different label and also sets submittedBy, while the first leaves submittedBy at the function's
 * default value.
 */
package io.intercom.android.sdk.tickets

import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance

// Composable lambdas that render sample ticket status rows.
object `ComposableSingletons$TicketStatusRowKt` {
    internal val lambda_1: @Composable () -> Unit = composableLambdaInstance(-1495835421, false, {
            TicketStatusRow(
                label = "Submitted",
                timestamp = "Just now"
            )
    })

    internal val lambda_2: @Composable () -> Unit = composableLambdaInstance(571062020, false, {
            TicketStatusRow(
                label = "In progress",
                timestamp = "Just now",
                submittedBy = "Adam"
            )
    })

}
