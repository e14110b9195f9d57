/*
 * Holds spring, one shared composable lambda instance built from FoodScoreLambda(2, 0), created
 * untracked.
 */
package app.prilafen

import app.foodscore3.FoodScoreLambda
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

internal object DalnoLorSpecs {
	val spring: ComposableLambda = composableLambdaInstance(1532409250, false, FoodScoreLambda(2, 0))
}
