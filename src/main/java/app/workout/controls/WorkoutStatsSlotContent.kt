/*
 * Draws the same weighted spacer as WorkoutStatsContainerContent despite its name: it takes the
 * Row's leftover width and draws nothing.
 */
package app.workout.controls

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun ChannelCompactTitle(scope: RowScope) {
    with(scope) {
        Spacer(Modifier.wrapContentWidth().weight(1f, true))
    }
}
