/*
 * Holds a composable that takes content padding and renders case 0 of FoodScoreComposeLambda, the
 * food score body.
 */
package app.foodscore2

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable

object FoodScoreComposables {

    val contentPaddingLambda: @Composable (PaddingValues) -> Unit =
        { contentPadding -> FoodScoreComposeLambda(caseIndex = 0).invoke(contentPadding) }
}
