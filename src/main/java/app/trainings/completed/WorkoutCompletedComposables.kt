/*
 * Holds a reusable animated-visibility body that shows a small loading indicator sized to 12 dp.
 */
package app.trainings.completed

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.common.LoadingIndicator
import app.ui.common.size

internal object WorkoutCompletedComposables {
    val animatedVisibilityContent: @Composable AnimatedVisibilityScope.() -> Unit = {
        LoadingIndicator(
            modifier = Modifier.size(12.dp)
        )
    }
}
