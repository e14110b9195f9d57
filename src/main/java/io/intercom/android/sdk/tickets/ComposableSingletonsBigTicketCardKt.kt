/*
 * Builds two reusable composable lambdas that draw BigTicketCard from the shared
 * sampleTicketDetailState. Each one wraps the card in a rectangle background built through
 * ComplexityConverter.background. The first passes the sample state unchanged. The second copies
 * it and replaces only the timeline card state, giving it a waiting-on-customer status and three
 * progress sections. Both pass an empty header and isPreview = true, and neither reads or writes
 * anything beyond these values.
 */
package io.intercom.android.sdk.tickets

import androidx.compose.material.w_2
import androidx.compose.material.x_2
import androidx.compose.runtime.Composable
import collections.EmptyPlaceholderKt
import drawing.ComplexityConverter
import graphics.BasicShapes
import io.intercom.android.sdk.R
import io.intercom.android.sdk.tickets.TicketTimelineCardState.ActualStringOrRes.ActualString
import io.intercom.android.sdk.tickets.TicketTimelineCardState.ProgressSection
import androidx.compose.runtime.internal.composableLambdaInstance
import runtime.Composables
import ui.Modifier
import java.util.Calendar

// Composable lambdas that render BigTicketCard with sample ticket data.
object `ComposableSingletons$BigTicketCardKt` {
    /**
     * The lambda is created once, when the object is initialized, and the same instance is reused
     * on every call. Its integer group key differs from the one given to lambda_2.
     */
    internal val lambda_1: @Composable () -> Unit = composableLambdaInstance(-776709591, false, {
        // The cast throws ClassCastException if x_2.a_5.current is not a w_2. lambda_2 builds its
        // modifier through the same chain.
        val modifier = ComplexityConverter.background(Modifier, (x_2.a_5.current as w_2).k(), BasicShapes.rectangle)
        val alignment = Composables.instance
        BigTicketCard(
            ticketDetailState = sampleTicketDetailState,
            header = {},
            isPreview = true,
            modifier = modifier
        )
    })

    internal val lambda_2: @Composable () -> Unit = composableLambdaInstance(-1524252188, false, {
        val modifier = ComplexityConverter.background(Modifier, (x_2.a_5.current as w_2).k(), BasicShapes.rectangle)
        val alignment = Composables.instance
        // copy keeps every other field of the sample detail state, and the nested copy changes
        // only color, statusText and progressSections. The In progress timestamp is read from
        // Calendar each time this lambda runs, so it changes from one composition to the next.
        BigTicketCard(
            ticketDetailState = sampleTicketDetailState.copy(
                ticketTimelineCardState = sampleTicketTimelineCardState.copy(
                    color = TicketStatus.WaitingOnCustomer.color,
                    statusText = R.string.intercom_tickets_status_waiting_on_you,
                    progressSections = EmptyPlaceholderKt.listOf(
                        ProgressSection(
                            isComplete = true,
                            text = ActualString("Submitted"),
                            timestamp = 1644477950,
                            isGrey = false
                        ),
                        ProgressSection(
                            isComplete = true,
                            text = ActualString("In progress"),
                            timestamp = Calendar.getInstance().timeInMillis,
                            isGrey = true
                        ),
                        ProgressSection(
                            isComplete = false,
                            text = ActualString("Resolved"),
                            timestamp = 0,
                            isGrey = false
                        )
                    )
                )
            ),
            header = {},
            isPreview = true,
            modifier = modifier
        )
    })
}
