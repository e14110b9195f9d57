/*
 * Holds four composable lambdas that take a Composer and a flags integer. lambda_1 draws
 * TicketSubmissionCard, and lambda_2 passes lambda_1 as content to a6_2.a. lambda_3 and lambda_4
 * both draw TicketDetailScreen from sampleTicketDetailState. Each body follows the same pattern:
 * it skips its group when the flags and the composer allow it, and otherwise calls its target.
 */
package io.intercom.android.sdk.tickets

import androidx.compose.material.a6_2
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.Composer

// Composable lambdas for the ticket detail screen and its submission card, using sample ticket data.
object `ComposableSingletons$TicketDetailScreenKt` {
    internal val lambda_1: Function2<Composer, Int, Unit> = composableLambdaInstance(303028024, false, {
            composer: Composer, i: Int ->
        // Skip when the composer reports that nothing changed.
        if ((i and 11) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            TicketSubmissionCard(null, composer, 0, 1)
        }
    })

    internal val lambda_2: Function2<Composer, Int, Unit> = composableLambdaInstance(1103596028, false, {
            composer: Composer, i: Int ->
        if ((i and 11) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // lambda_1 is declared above this property, so object initialization has already set
            // it by the time this line reads it. Moving lambda_1 below this property would hand a
            // null lambda to this call.
            a6_2.a(null, null, 0L, 0L, null, 0.0f, lambda_1, composer, 1572864, 63)
        }
    })

    internal val lambda_3: Function2<Composer, Int, Unit> = composableLambdaInstance(1076257376, false, {
            composer: Composer, i: Int ->
        if ((i and 11) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            TicketDetailScreen(sampleTicketDetailState, null, false, composer, 8, 6)
        }
    })

    internal val lambda_4: Function2<Composer, Int, Unit> = composableLambdaInstance(-318467139, false, {
            composer: Composer, i: Int ->
        if ((i and 11) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // This call differs from lambda_3 only in passing true instead of false as the third
            // argument, along with its own trailing integers.
            TicketDetailScreen(sampleTicketDetailState, null, true, composer, 392, 2)
        }
    })
}
