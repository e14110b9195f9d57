/*
 * Holds five composable lambdas, each wrapping a fresh instance under its own fixed key;
 * BandUpdateState is built with 0. All are created once, on first access to the object.
 */
package app.purchase.trial

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

object PurchaseComposables {
    val lambdaOne = composableLambdaInstance(-618266535, false, CalorieTrackerRepositoryImpl())
    val lambdaTwo = composableLambdaInstance(508074845, false, BandUpdateState(0))
    val lambdaThree = composableLambdaInstance(1255799866, false, NorteTixAction())
    val lambdaFour = composableLambdaInstance(-1935542881, false, CaloriesRepository())
    val lambdaFive = composableLambdaInstance(-1342009578, false, TrainingsRepositoryImpl())
}
