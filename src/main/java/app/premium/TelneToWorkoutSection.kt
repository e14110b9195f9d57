package app.premium

import androidx.compose.runtime.Composable

/**
 * The upgrade offer's workout section (its BAND slot), written from its one caller
 * (telneto.offer.WorkoutItemRenderer). No file tells what it draws, so it has only its form.
 */
object TelneToWorkoutSection {
    @Composable
    fun Content() {
    }
}
