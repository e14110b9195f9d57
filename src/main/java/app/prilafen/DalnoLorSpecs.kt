package app.prilafen

import app.foodscore3.FoodScoreLambda
import async.subscriptions.ComposableLambda

internal object DalnoLorSpecs {
	/**
	 * A single shared instance, created on first access to the object.
	 */
	val spring: ComposableLambda = ComposableLambda(1532409250, false, FoodScoreLambda(2, 0))
}
