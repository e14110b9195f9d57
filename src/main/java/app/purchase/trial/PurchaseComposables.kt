package app.purchase.trial

import async.subscriptions.ComposableLambda

/**
 * Held as singletons so each lambda instance and its key stay the same on every recomposition.
 */
object PurchaseComposables {
    val lambdaOne = ComposableLambda(-618266535, false, CalorieTrackerRepositoryImpl())
    val lambdaTwo = ComposableLambda(508074845, false, BandUpdateState(0))
    val lambdaThree = ComposableLambda(1255799866, false, NorteTixAction())
    val lambdaFour = ComposableLambda(-1935542881, false, CaloriesRepository())
    val lambdaFive = ComposableLambda(-1342009578, false, TrainingsRepositoryImpl())
}
