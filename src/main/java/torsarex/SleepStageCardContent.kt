/*
 * Lays out one sleep stage card inside a Box: a corner icon button showing the shared stage-card
 * lambda, start and end date-time chips, and a dropdown for the stage type. The visible state
 * drives the dropdown's expansion, is toggled through ToggleAction and is also handed to
 * StageMenuContent.
 */
package torsarex

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExposedDropdownMenuBox
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.screens2.DateTimeState

@Composable
public fun ColumnScope.SleepStageCardContent(
    onClick: () -> Unit,
    enabled: Boolean,
    startText: DateTimeState,
    endText: DateTimeState,
    visible: MutableState<Boolean>,
    state: SleepPanelState.StageItem,
) {
    Box(contentAlignment = Alignment.TopStart) {

        val size = 4.dp
        val value = 16.dp
        // The button is composed first, so the column is drawn above it in the Box; TopEnd
        // alignment with 4dp padding pins it to the corner.
        IconButton(
            onClick = onClick,
            Modifier.padding(size).align(Alignment.TopEnd),
            enabled = enabled,
            content = ComposableSingletons.stageCardContent as @Composable () -> Unit,
        )

        // The same 16dp both pads the content and separates the chip group from the dropdown.
        Column(
            modifier = Modifier.padding(value),
            verticalArrangement = Arrangement.spacedBy(value)
        ) {
            // Chips are stacked 8dp apart, tighter than the outer 16dp spacing.
            Column(modifier = Modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(8.dp)) {
                DateTimeChip("Start", startText, null)
                DateTimeChip("End", endText, null)
            }

            // ToggleAction is remembered without keys, so it stays bound to the visible state
            // passed in on first composition.
            ExposedDropdownMenuBox(
                expanded = visible.value,
                onExpandedChange = remember { ToggleAction(visible) },
                content = { StageMenuContent(state, visible) }
            )
        }
    }
}
