/*
 * Holds two preview lambdas that render CreateTicketCard at full width from the same sampleBlock,
 * differing only in the boolean passed last.
 */
package io.intercom.android.sdk.tickets.create.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import io.intercom.android.sdk.survey.block.BlockRenderData

internal object ComposableSingletonsCreateTicketCardKt {
    val enabledCardPreview: @Composable () -> Unit = {
        CreateTicketCard(
            Modifier.fillMaxWidth(),
            BlockRenderData(sampleBlock),
            true,
        )
    }
    /**
     * Same as enabledCardPreview except that it passes false.
     */
    val disabledCardPreview: @Composable () -> Unit = {
        CreateTicketCard(
            Modifier.fillMaxWidth(),
            BlockRenderData(sampleBlock),
            false,
        )
    }
}
