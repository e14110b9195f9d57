/*
 * Suspending no-argument callback whose invocation has no effect and returns Unit.
 */
package app.di7

class MapToViewState21Lambda : suspend () -> Unit {
    override suspend operator fun invoke() = Unit
}
