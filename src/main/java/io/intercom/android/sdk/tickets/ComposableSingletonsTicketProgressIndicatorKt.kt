/*
 * Builds a single composable lambda that draws TicketProgressIndicator for the timeline card state
 * taken from sampleTicketDetailState. It uses the same rectangle background modifier as the other
 * sample lambdas.
 */
package io.intercom.android.sdk.tickets

import androidx.compose.runtime.Composable
import runtime.Composables
import drawing.ComplexityConverter
import ui.Modifier
import graphics.BasicShapes
import androidx.compose.material.w_2
import androidx.compose.material.x_2
import androidx.compose.runtime.internal.composableLambdaInstance

// Composable lambda that renders the progress indicator for the sample ticket.
object `ComposableSingletons$TicketProgressIndicatorKt` {
    internal val lambda_1: @Composable () -> Unit = composableLambdaInstance(1410192629, false, {
        val modifier = ComplexityConverter.background(Modifier, (x_2.a_5.current as w_2).k(), BasicShapes.rectangle)
        val alignment = Composables.instance
        // Only ticketTimelineCardState is passed, so the other fields of the sample detail state
        // have no effect on this output.
        TicketProgressIndicator(sampleTicketDetailState.ticketTimelineCardState, modifier)
    })

}
