package activitylevel

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SliderState
import androidx.compose.runtime.Composable

/**
 * Holds the composable lambda used as the thumb of the fitness level slider.
 */
@OptIn(ExperimentalMaterial3Api::class)
internal object FitnessLevelComposables {
    /**
     * Draws the custom slider thumb.
     */
    val iconsLambda: @Composable (SliderState) -> Unit = {
        FitnessLevelIconsContent()
    }
}
