/*
 * Suspending no-op as well: invoking it only returns Unit.
 */
package app.myprogress

class InitialStateSuspendLambdaTwo {
    suspend operator fun invoke() =
        Unit
}
