/*
 * Builds four composable lambdas that draw TicketTimelineCard from sampleTicketTimelineCardState,
 * each wrapped in the same rectangle background modifier. lambda_2 passes the sample state as is.
 * The other three copy it and swap in a status color and a three-section progress list, and
 * lambda_1 also replaces statusText. Every list is ordered Submitted, In progress, Resolved, and
 * in each list exactly one section has isGrey = true.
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

// Composable lambdas that render the ticket timeline card in several sample states.
object `ComposableSingletons$TicketTimelineCardKt` {
    /**
     * This is the waiting-on-customer case, with color from TicketStatus.WaitingOnCustomer and
     * statusText from a string resource. The first two sections are complete, while Resolved is
     * not and carries timestamp 0.
     */
    internal val lambda_1: @Composable () -> Unit = composableLambdaInstance(-762343961, false, {
        // Casting x_2.a_5.current to w_2 throws ClassCastException when the value has another
        // type. Every lambda in this file repeats this line.
        val modifier = ComplexityConverter.background(Modifier, (x_2.a_5.current as w_2).k(), BasicShapes.rectangle)
        val alignment = Composables.instance
        TicketTimelineCard(
            sampleTicketTimelineCardState.copy(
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
            ),
            modifier = modifier
        )
    })

    /**
     * This is the baseline case: the card gets sampleTicketTimelineCardState unchanged, so its
     * color, status text and sections are whatever that shared value holds.
     */
    internal val lambda_2: @Composable () -> Unit = composableLambdaInstance(-519340954, false, {
        val modifier = ComplexityConverter.background(Modifier, (x_2.a_5.current as w_2).k(), BasicShapes.rectangle)
        val alignment = Composables.instance
        TicketTimelineCard(
            sampleTicketTimelineCardState,
            modifier
        )
    })

    /**
     * This is the resolved case, where all three sections are complete. The two earlier sections
     * use fixed timestamps, and the greyed Resolved section reads the current time from Calendar
     * when the lambda runs. statusText is not replaced, so it keeps the sample value.
     */
    internal val lambda_3: @Composable () -> Unit = composableLambdaInstance(1948582297, false, {
        val modifier = ComplexityConverter.background(Modifier, (x_2.a_5.current as w_2).k(), BasicShapes.rectangle)
        val alignment = Composables.instance
        TicketTimelineCard(
            sampleTicketTimelineCardState.copy(
                color = TicketStatus.Resolved.color,
                progressSections = EmptyPlaceholderKt.listOf(
                    ProgressSection(
                        isComplete = true,
                        text = ActualString("Submitted"),
                        timestamp = 1634889351,
                        isGrey = false
                    ),
                    ProgressSection(
                        isComplete = true,
                        text = ActualString("In progress"),
                        timestamp = 1644477950,
                        isGrey = false
                    ),
                    ProgressSection(
                        isComplete = true,
                        text = ActualString("Resolved"),
                        timestamp = Calendar.getInstance().timeInMillis,
                        isGrey = true
                    )
                )
            ),
            modifier
        )
    })

    /**
     * This is the in-progress case: Submitted and In progress are complete, and Resolved is not.
     * The two later sections each call Calendar.getInstance() on their own, so their timestamps
     * come from two separate reads and can differ slightly.
     */
    internal val lambda_4: @Composable () -> Unit = composableLambdaInstance(1847313119, false, {
        val modifier = ComplexityConverter.background(Modifier, (x_2.a_5.current as w_2).k(), BasicShapes.rectangle)
        val alignment = Composables.instance
        TicketTimelineCard(
            sampleTicketTimelineCardState.copy(
                color = TicketStatus.InProgress.color,
                progressSections = EmptyPlaceholderKt.listOf(
                    ProgressSection(
                        isComplete = true,
                        text = ActualString("Submitted"),
                        timestamp = 1634889351,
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
                        timestamp = Calendar.getInstance().timeInMillis,
                        isGrey = false
                    )
                )
            ),
            modifier
        )
    })

}
