/*
 * Suspending no-argument callback that does nothing when invoked and returns Unit.
 */
package app.di7

class MapToViewState26Lambda : suspend () -> Unit {
    override suspend operator fun invoke() = Unit
}
