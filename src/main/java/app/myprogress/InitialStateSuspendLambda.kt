/*
 * Suspending no-op: each invoke does nothing and returns Unit.
 */
package app.myprogress

class InitialStateSuspendLambda {
    suspend operator fun invoke() =
        Unit
}
