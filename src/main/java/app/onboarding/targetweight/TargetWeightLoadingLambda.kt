/*
 * Suspending callback that accepts the loading flag, ignores it and returns Unit.
 */
package app.onboarding.targetweight

class TargetWeightLoadingLambda {
    suspend operator fun invoke(isLoading: Boolean) = Unit
}
