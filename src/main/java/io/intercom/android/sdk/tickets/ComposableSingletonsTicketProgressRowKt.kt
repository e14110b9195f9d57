package io.intercom.android.sdk.tickets

import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.Composer

// Composable lambda that renders a sample ticket progress row.
internal object `ComposableSingletons$TicketProgressRowKt` {
    internal val lambda_1: Function2<Composer, Int, Unit> = composableLambdaInstance(1177603871, false, {
            composer: Composer, i: Int ->
        // Skip when the composer reports that nothing changed.
        if ((i and 11) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Mask 16 marks the fifth argument, the null, as defaulted. The first four are used as
            // given.
            TicketProgressRow("API issue", "In progress", {}, true, null, composer, 3510, 16)
        }
    })

}
