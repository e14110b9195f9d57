/*
 * Creates five composable lambdas once, as properties of a singleton object, each wrapping a
 * content class. lambda1 is added as the final item of the dashboard list.
 */
package app.heartrate

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

internal object HeartRateComposables {
	val lambda1: ComposableLambda = composableLambdaInstance(1871840782, false, HealthDataDisclaimerContent())
	val lambda2: ComposableLambda = composableLambdaInstance(579989655, false, MaxRateTitleContent())
	val lambda3: ComposableLambda = composableLambdaInstance(1436639798, false, MaxRateFirstTipContent())
	val lambda4: ComposableLambda = composableLambdaInstance(-1984856114, false, HowToLowerTitleContent())
	val lambda5: ComposableLambda = composableLambdaInstance(917177773, false, HowToLowerTextContent())
}
